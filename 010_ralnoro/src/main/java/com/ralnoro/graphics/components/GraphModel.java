package com.ralnoro.graphics.components;

import com.ralnoro.util.Util;

import java.awt.SystemColor;

import javax.swing.ImageIcon;

/**
 * This class defines the general representation of a Graphic. All textual, line,
 * plot rendering and style information associated with a graphic are included
 * in this model.
 * 
 */
public class GraphModel extends ModelBase
{
  private boolean            antialiasedText     = true;
  private boolean            antialiasedGraphics = true;
  private DataElementStyles  dataElementStyles   = new DataElementStyles();
  private FillStyle          backgroundFillStyle = new FillStyle();
  private LineStyle          frameLineStyle      = new LineStyle(SystemColor.windowBorder, null, GraphConstants.AUTO);
  private DataTipModel       dataTipModel        = new DataTipModel();
  private BrushModel         brushModel          = new BrushModel();
  private ImageIcon          logo                = null;
  /**
   * The default must be one of the four values setLogoJustification accepts.
   */
  private int                logoJustification   = 4;
  /**
   * A bit mask read by isCustomOptionEnabled. Zero means no option is enabled.
   */
  private long               customOptions       = 0;

  /**
   * This method is used to copy all property values of the argument object into
   * those of this object. A single property change event is fired once all
   * values have been copied.
   */
  public final void apply(GraphModel theOtherModel)
  {
    // A null argument leaves this model unchanged and fires no event.
    if( theOtherModel == null ) return;

    // Per-property events are suppressed while copying, so listeners get one combined event at the
    // end instead of one for each field.
    disablePropertyChange();

    this.antialiasedText = theOtherModel.antialiasedText;
    this.antialiasedGraphics = theOtherModel.antialiasedGraphics;

    // The icon reference is shared with the other model, not duplicated.
    this.logo = theOtherModel.logo;
    this.logoJustification = theOtherModel.logoJustification;
    this.customOptions = theOtherModel.customOptions;

    // Nested styles are copied into the instances this model already holds rather than replaced.
    // The objects registered with setContainedModel in the constructor therefore stay the ones in
    // use.
    dataElementStyles.apply(theOtherModel.dataElementStyles);
    backgroundFillStyle.apply(theOtherModel.backgroundFillStyle);
    frameLineStyle.apply(theOtherModel.frameLineStyle);
    dataTipModel.apply(theOtherModel.dataTipModel);
    brushModel.apply(theOtherModel.brushModel);
    
    // Events must be re-enabled before the final fire, or the combined event would be suppressed
    // too.
    enablePropertyChange();
    // An empty property name with this model as the new value tells listeners that the whole model
    // may have changed.
    firePropertyChange("", null, this);
  }

  /**
   * Creates a new <code>GraphModel</code> with default values.
   */
  public GraphModel()
  {
    // Each nested style is registered under the same property name its setter uses when firing.
    setContainedModel("dataElementStyles", dataElementStyles);
    setContainedModel("backgroundFillStyle", backgroundFillStyle);
    setContainedModel("frameLineStyle", frameLineStyle);
    setContainedModel("dataTipModel", dataTipModel);
    setContainedModel("brushModel", brushModel);
  }

  /**
   * Sets the flag which determines whether or not text is antialiased.
   * 
   * @param newAntialiasedText true if text is antialiased..
   */
  public final void setAntialiasedText(boolean newAntialiasedText)
  {
    boolean oldAntialiasedText = this.antialiasedText;
    this.antialiasedText = newAntialiasedText;
    firePropertyChange("antialiasedText", oldAntialiasedText, newAntialiasedText);
  }

  /**
   * Whether or not text is antialiased. The default is <code>true</code>.
   * 
   * @return true if text is antialiased
   */
  public final boolean isAntialiasedText()
  {
    return this.antialiasedText;
  }

  /**
   * Sets the flag which determines whether or not graphics is antialiased.
   * 
   * @param newAntialiasedGraphics true if graphics is antialiased..
   */
  public final void setAntialiasedGraphics(boolean newAntialiasedGraphics)
  {
    boolean oldAntialiasedGraphics = this.antialiasedGraphics;
    this.antialiasedGraphics = newAntialiasedGraphics;
    firePropertyChange("antialiasedGraphics", oldAntialiasedGraphics, newAntialiasedGraphics);
  }

  /**
   * Whether or not graphics is antialiased. The default is <code>true</code>.
   * 
   * @return true if graphics is antialiased
   */
  public final boolean isAntialiasedGraphics()
  {
    return this.antialiasedGraphics;
  }

  /**
   * Sets the <code>LineStyle</code> which defines the properties for the border
   * of the graphic.
   * 
   * @param newFrameLineStyle a non-null <code>LineStyle</code> object.
   * @throws IllegalArgumentException if the argument is null.
   */
  public final void setFrameLineStyle(LineStyle newFrameLineStyle) throws IllegalArgumentException
  {
    // Rejecting null keeps the documented non-null guarantee of getFrameLineStyle. The held
    // instance is swapped, not updated in place.
    if( newFrameLineStyle == null ) throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));

    LineStyle oldFrameLineStyle = this.frameLineStyle;
    this.frameLineStyle = newFrameLineStyle;
    firePropertyChange("frameLineStyle", oldFrameLineStyle, newFrameLineStyle);
  }

  /**
   * Returns the <code>LineStyle</code> property which describes the border of
   * the graphic.
   * 
   * @return a non-null <code>LineStyle</code> object.
   */
  public final LineStyle getFrameLineStyle()
  {
    return this.frameLineStyle;
  }

  /**
   * Sets the <code>DataTipModel</code> for customizing the interaction and
   * content of datatips.
   * 
   * @param newDataTipModel a non-null <code>DataTipModel</code> object.
   * @throws IllegalArgumentException if the argument is null.
   */
  public final void setDataTipModel(DataTipModel newDataTipModel) throws IllegalArgumentException
  {
    if( newDataTipModel == null ) throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));

    DataTipModel oldDataTipModel = this.dataTipModel;
    this.dataTipModel = newDataTipModel;
    firePropertyChange("dataTipModel", oldDataTipModel, newDataTipModel);
  }

  /**
   * Returns the <code>DataTipModel</code> which is used to customize the
   * interaction and content of datatips.
   * 
   * @return a non-null <code>DataTipModel</code> object.
   */
  public final DataTipModel getDataTipModel()
  {
    return this.dataTipModel;
  }

  /**
   * Sets the styles used when drawing elements in the graphic.
   * 
   * @param newStyles a non-null <code>DataElementStyles</code> object
   * @throws IllegalArgumentException if the argument is null.
   */
  public final void setDataElementStyles(DataElementStyles newStyles) throws IllegalArgumentException
  {
    if( newStyles == null )
      throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
    DataElementStyles oldValue = this.dataElementStyles;
    this.dataElementStyles = newStyles;
    firePropertyChange("dataElementStyles", oldValue, newStyles);
  }

  /**
   * Returns the styles used when drawing elements in the graphic.
   * 
   * @return a non-null <code>DataElementStyles</code> object
   */
  public final DataElementStyles getDataElementStyles()
  {
    return this.dataElementStyles;
  }

  /**
   * Sets the background <code>FillStyle</code> for the graphic.
   * 
   * @param newStyle a non-null <code>FillStyle</code> object.
   * @throws IllegalArgumentException if the argument is null.
   */
  public final void setBackgroundFillStyle(FillStyle newStyle) throws IllegalArgumentException
  {
    if( newStyle == null ) throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));

    FillStyle oldValue = this.backgroundFillStyle;
    this.backgroundFillStyle = newStyle;
    firePropertyChange("backgroundFillStyle", oldValue, newStyle);
  }

  /**
   * Returns the background <code>FillStyle</code> for the graphic.
   * 
   * @return a non-null <code>FillStyle</code> object.
   */
  public final FillStyle getBackgroundFillStyle()
  {
    return this.backgroundFillStyle;
  }

  /** 
   * Sets the <code>BrushModel</code> for use with this graphic.
   * 
   * @param newBrushModel a non-null model .
   * @throws IllegalArgumentException if a null argument is given.
   */
  public void setBrushModel(BrushModel newBrushModel) throws IllegalArgumentException
  {
    if( newBrushModel == null ) throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));

    BrushModel oldValue = this.brushModel;
    this.brushModel = newBrushModel;
    firePropertyChange("brushModel", oldValue, this.brushModel);
  }

  /**
   * Returns the <code>BrushModel</code> for use with this graphic.
   * 
   * @return a non-null model object.
   */
  public BrushModel getBrushModel()
  {
    return this.brushModel;
  }

  /**
   * Sets the <code>ImageIcon</code> that will be used as the logo for the
   * graphic.
   * 
   * @param newLogo an <code>ImageIcon</code> or null.
   */
  public void setLogo(ImageIcon newLogo)
  {
    ImageIcon oldValue = this.logo;
    this.logo = newLogo;
    firePropertyChange("logo", oldValue, this.logo);
  }

  /**
   * Returns an <code>ImageIcon</code> that will be used as the logo for the
   * graphic or null if no logo has been set.
   * 
   * @return an <code>ImageIcon</code> or null.
   */
  public ImageIcon getLogo()
  {
    return this.logo;
  }

  /**
   * Sets corner of the of the graphic to be used as the logo justification.
   * 
   * @param newJustification one of the corner constants 2, 4, 6 or 8.
   * @throws IllegalArgumentException if the value is not recognized.
   */
  public final void setLogoJustification(int newJustification) throws IllegalArgumentException
  {
    // Only 2, 4, 6 and 8 are accepted. Any other value throws before the field changes, so no
    // event is fired.
    switch( newJustification )
    {
      case 2:
      case 4:
      case 6:
      case 8:
        break;
      default:
        throw new IllegalArgumentException(RB.getStringResource("unRecognized.ex.txt"));
    }
    int oldValue = this.logoJustification;
    this.logoJustification = newJustification;
    firePropertyChange("logoJustification", oldValue, this.logoJustification);
  }

  /**
   * Returns the corner of the of the graphic to be used as the logo
   * justification.
   * 
   * @return one of the corner constants 2, 4, 6 or 8.
   */
  public final int getLogoJustification()
  {
    return this.logoJustification;
  }

  /**
   * Allows arbitrary code to set custom options. This can be useful in special
   * cases where it is inconvenient to model new properties in a particular
   * model.
   * 
   * @param newCustomOptions a 64 bit value.
   */
  public final void setCustomOptions(long newCustomOptions)
  {
    long oldValue = this.customOptions;
    this.customOptions = newCustomOptions;
    firePropertyChange("customOptions", oldValue, this.customOptions);
  }

  /**
   * Returns the 64 bit value of custom options.
   * 
   * @return a 64 bit custom option value
   */
  public final long getCustomOptions()
  {
    return this.customOptions;
  }

  /**
   * Used to query for the activation of a custom option. All bits of the
   * given option must be set.
   * 
   * @param option a unique identifier for custom option that may be set
   * @return whether or not the option has been set
   */
  public final boolean isCustomOptionEnabled(long option)
  {
    // Every bit of option must be set. With customOptions 6 (binary 110), option 2 gives true and
    // option 3 gives false because bit 0 is clear. Option 0 always gives true.
    if( (this.customOptions & option) == option ) return true;
    else
      return false;
  }

  /**
   * Tests whether another object is equal to this <code>GraphModel</code>. The
   * result is true if and only if the other object is a <code>GraphModel</code>
   * and the properties of both objects have equivalent values.
   * 
   * @param obj another <code>Object</code> object
   * @return true if another <code>Object</code> is equal to this object
   */
  public boolean equals(Object obj)
  {
    if( this == obj ) return true;
    // Comparing classes rather than using instanceof means a subclass instance never equals a
    // plain GraphModel, which keeps equals symmetric.
    if( ((obj != null) && (getClass().equals(obj.getClass()))) )
    {
      GraphModel arg = (GraphModel) obj;
      // The primitive fields are compared first, before the nested model comparisons.
      if( (antialiasedText == arg.antialiasedText) && (antialiasedGraphics == arg.antialiasedGraphics)
            && (logoJustification == arg.logoJustification) && (customOptions == arg.customOptions) )
      {
        if( (Util.equal(this.dataElementStyles, arg.dataElementStyles))
              && (Util.equal(this.backgroundFillStyle, arg.backgroundFillStyle))
              && (Util.equal(this.frameLineStyle, arg.frameLineStyle))
              && (Util.equal(this.dataTipModel, arg.dataTipModel))
              && (Util.equal(this.brushModel, arg.brushModel))
              && (Util.equal(this.logo, arg.logo))
              && super.equals(arg) )
          return true;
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
    // The hash depends only on the class name. Objects that are equal always share it, and it
    // stays fixed when properties change. The cost is that every instance lands in the same hash
    // bucket.
    return getClass().getName().hashCode();
  }

}
