/*
 * Builds a time axis with three stacked bands. construct adds the labels, frame grid and separator
 * line of the third, second and first time period models, from top to bottom. A running yoffset
 * makes each band start where the previous band ended. Label positions and grid lines are wired
 * with connectFrom to the cell model's value and label sources. setBounds gives the model its new
 * width and recomputes the model's parameters before the size is read, and getPreferredSize caches
 * its result until the model's preferred length changes. The factory makes cells only for
 * DataTreeGroupNode rows, and the scrolling methods step by maxUnitIncrement.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.CompoundTimeAxisModel;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.PickInfo;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.TimePeriodModel;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.Calculator;
import com.ralnoro.graphics.util.gtk.GridStyle;
import com.ralnoro.graphics.util.gtk.NumericMapper;
import com.ralnoro.graphics.util.gtk.StringToNumericMapper;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;
import com.ralnoro.graphics.util.gtk.gl.Grid;
import com.ralnoro.graphics.util.gtk.gl.LineSegment;
import com.ralnoro.graphics.util.gtk.gl.RasterLabel;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.tree.TreeNode;

public class CompoundTimeAxisCell extends Cell
{
  public CompoundTimeAxisCell(CompoundTimeAxisCellModel cellModel, Channel channel)
  {
    super(cellModel,channel);
  }
  /**
   * Makes one cell per tree node, giving every cell it creates the model and channel it received
   * at construction.
   */
  public static class CompoundTimeAxisCellComponentFactory implements CellPane.CellComponentFactory
  {
    private final CompoundTimeAxisCellModel cellModel;
    private final Channel channel;
    public CompoundTimeAxisCellComponentFactory(CompoundTimeAxisCellModel cellModel, Channel channel)
    {
      this.cellModel = cellModel;
      this.channel = channel;
    }
    public JComponent newCellComponent(TreeNode node)
    {
      // Only group nodes get a cell. Any other node, or a null model, returns null, so the caller
      // gets no component.
      if (node instanceof DataTreeGroupNode)
      {
        if (cellModel != null)
        {
          CompoundTimeAxisCell cell = new CompoundTimeAxisCell(cellModel, channel);
          // The cell is opaque and uses the model's background colour, so Swing expects it to
          // paint its whole area in that colour.
          cell.setOpaque(true);
          cell.setBackground(cellModel.getBackgroundColor());
          return cell;
        }
      }
      return null;
    }
//--------------------
    public JComponent newCellComponent(TreeNode columnNode, TreeNode rowNode)
    {
      // The two-node form always throws, because this cell is created per single node only.
      throw new IllegalStateException("Not Supported");
    }
  }
//--------------------------------------------------------
  protected synchronized void construct()
  {
    CompoundTimeAxisCellModel cellModel = (CompoundTimeAxisCellModel)getModel();
    CompoundTimeAxisModel axisModel = cellModel.getTimeAxisModel();
    if (!axisModel.isVisible())
      return;
    Rectangle bounds = getBounds();
      
    // The model length is truncated to whole pixels. It sets the end of each separator line and
    // the width of band 1's grid.
    int length = (int)cellModel.getLength().doubleValue();
    
    // Holds the top edge of the next band. It advances only when the axis line is drawn: by
    // size3.height after band 3 and by size2.height after band 2. Example: heights 20 and 18 with
    // the axis line on put band 1 at 38.
    int yoffset = 0;

    TimePeriodModel tpm = null;
    LineStyle ls = null;
    StrokeLineStyle lineStyle = null;
    TextStyle ts = null;
    //get the third time period model, which is drawn first, and its text style.
    tpm = axisModel.getTimePeriodModel3();
    ts = tpm.getTextStyle();
    Dimension size3 = cellModel.getSize3();
    // Band 3 is added only when both the period model and its text style are visible. Its grid and
    // separator are inside this test, so hiding the text also hides them.
    if(tpm.isVisible() && ts.isVisible()){
    RasterLabel label = new RasterLabel();
    double scale = cellModel.getText3Scale();
    
    Font font = ts.getFont();
    label.fontName.setValue(font.getName());
    // The font size is scaled and truncated: 12 at scale 1.5 gives 18, and 12 at scale 0.9 gives
    // 10.
    label.fontSize.setValue((int)(font.getSize() * scale));
    label.fontStyle.setValue(font.getStyle());
    label.color.setValue(ts.getColor());
    label.shadowColor.setValue(ts.getShadowStyle().getColor());
    label.shadowOn.setValue(ts.getShadowStyle().isVisible());
    label.shadowOffsetX.setValue( (int)ts.getShadowStyle().getOffsetX().getMagnitude("px") );
    label.shadowOffsetY.setValue( (int)ts.getShadowStyle().getOffsetY().getMagnitude("px") );
    label.trimOn.setValue(true);

    // A 4-pixel inset scaled with the text, used only by the first two justification groups.
    double xOffset = 4.0 * scale;
    // Codes 2, 7 and 10 set horizontal justification 0 and add xOffset. Codes 3, 4 and 11 set 2
    // and add the band width minus xOffset. Any other code sets 1 and adds half the width.
    // Example: width 60 at scale 1.5 gives xOffset 6, so inB is 6, 54 or 30.
    switch(ts.getJustification())
      {
      case 2:
      case 7:
      case 10:
	{
	label.horizontalJustification.setValue(0);
	// The Calculator adds the constant inB to what getValues3 supplies, and the sum drives the
	// label's X translation.
	Calculator c = new Calculator("inA + inB");
	c.inA.connectFrom(cellModel.getValues3());
	c.inB.setValue(xOffset);
	label.transform.translateX.connectFrom(c);
	break;
	}
      case 3:
      case 4:
      case 11:
	{
	label.horizontalJustification.setValue(2);
	Calculator c = new Calculator("inA + inB");
	c.inA.connectFrom(cellModel.getValues3());
	c.inB.setValue(size3.width - xOffset);
	label.transform.translateX.connectFrom(c);
	break;
	}
      default:
	{
	label.horizontalJustification.setValue(1);
	Calculator c = new Calculator("inA + inB");
	c.inA.connectFrom(cellModel.getValues3());
	// This is integer division, so an odd width such as 61 gives 30.
	c.inB.setValue((size3.width)/2);
	label.transform.translateX.connectFrom(c);
	break;
	}
      }
    label.verticalJustification.setValue(1);
    label.string.connectFrom(cellModel.getValue3Labels());
    
    // The label sits at the vertical middle of band 3, which starts at 0.
    label.transform.translateY.setValue(size3.height/2);
    getComposite().addElement(label);
    
    ls = tpm.getFrameLineStyle();
    // The frame grid is drawn unless the frame style's policy is OFF. Its vertical lines are
    // offset by the same values that place the labels.
    if(ls.getVisibilityPolicy() != GraphConstants.OFF){
    Grid grid = new Grid();
    grid.verticalLineOffset.connectFrom(cellModel.getValues3());

    GridStyle gridStyle = grid.getStyle();
    gridStyle.setBorderOn(false);
    // The thickness in pixels is truncated to an int.
    gridStyle.setLineWidth((int)ls.getThickness().getMagnitude("px"));
    gridStyle.setMajorLineColor(ls.getColor());
    gridStyle.setBackgroundOn(false);
    grid.selectEnabled.setValue(false);
    // Bands 3 and 2 span the component's bounds width, while band 1's grid uses length instead.
    grid.setVerticalOrigin(0.0);
    grid.setWidth(bounds.width);
    grid.setHeight(size3.height);
    getComposite().addElement(grid);
    }

    lineStyle = axisModel.getAxisLineStyle();
    if ( lineStyle.getVisibilityPolicy() != GraphConstants.OFF )
      {
	LineSegment eSegment = new LineSegment();
	double width = 2;
	if (lineStyle instanceof StrokeLineStyle)
	  {
	    StrokeLineStyle strokeLineStyle = lineStyle;
	    // The stipple pattern, stipple factor and line width come from the stroke style through
	    // GTKUtil.
	    GTKUtil.LineAttributes gla = GTKUtil.getLineAttributes(strokeLineStyle);
	    eSegment.setStipple(gla.stipplePattern, gla.stippleFactor);
	    width = gla.lineWidth;
	  }
	// The separator lies on the bottom edge of band 3, and that edge becomes the top of the next
	// band.
	yoffset = size3.height;
	eSegment.lineWidth.setValue(width);
	eSegment.beginX.setValue(0.0);
	eSegment.endX.setValue(length);
	eSegment.beginY.setValue(yoffset);
	eSegment.endY.setValue(yoffset);
	eSegment.color.setValue(lineStyle.getColor());
	getComposite().addElement(eSegment);
      }
    }

    //get the second time period model and its text style
    tpm = axisModel.getTimePeriodModel2();
    ts = tpm.getTextStyle();
    // Band 2 repeats band 3's steps with its own scale, values, labels and size, shifted down by
    // yoffset.
    Dimension size2 = cellModel.getSize2();
    if(tpm.isVisible() && ts.isVisible()){
    RasterLabel label = new RasterLabel();
    double scale = cellModel.getText2Scale();
    double xOffset = 4.0 * scale;
    
    Font font = ts.getFont();
    label.fontName.setValue(font.getName());
    label.fontSize.setValue((int)(font.getSize() * scale));
    label.fontStyle.setValue(font.getStyle());
    label.color.setValue(ts.getColor());
    label.shadowColor.setValue(ts.getShadowStyle().getColor());
    label.shadowOn.setValue(ts.getShadowStyle().isVisible());
    label.shadowOffsetX.setValue( (int)ts.getShadowStyle().getOffsetX().getMagnitude("px") );
    label.shadowOffsetY.setValue( (int)ts.getShadowStyle().getOffsetY().getMagnitude("px") );
    label.trimOn.setValue(true);

    //set the label's justification and horizontal position
    switch(ts.getJustification())
      {
      case 2:
      case 7:
      case 10:
	{
	label.horizontalJustification.setValue(0);
	Calculator c = new Calculator("inA + inB");
	c.inA.connectFrom(cellModel.getValues2());
	c.inB.setValue(xOffset);
	label.transform.translateX.connectFrom(c);
	break;
	}
      case 3:
      case 4:
      case 11:
	{
	label.horizontalJustification.setValue(2);
	Calculator c = new Calculator("inA + inB");
	c.inA.connectFrom(cellModel.getValues2());
	c.inB.setValue(size2.width - xOffset);
	label.transform.translateX.connectFrom(c);
	break;
	}
      default:
	{
	label.horizontalJustification.setValue(1);
	Calculator c = new Calculator("inA + inB");
	c.inA.connectFrom(cellModel.getValues2());
	c.inB.setValue((size2.width)/2);
	label.transform.translateX.connectFrom(c);
	break;
	}
      }
    label.verticalJustification.setValue(1);
    label.string.connectFrom(cellModel.getValue2Labels());
    
    // Places the label at the middle of band 2. For example, yoffset 20 and height 18 give 29.
    label.transform.translateY.setValue(yoffset+size2.height/2);
    getComposite().addElement(label);
    
    ls = tpm.getFrameLineStyle();
    if(ls.getVisibilityPolicy() != GraphConstants.OFF){
    Grid grid = new Grid();
    grid.verticalLineOffset.connectFrom(cellModel.getValues2());

    GridStyle gridStyle = grid.getStyle();
    gridStyle.setBorderOn(false);
    gridStyle.setLineWidth((int)ls.getThickness().getMagnitude("px"));
    gridStyle.setMajorLineColor(ls.getColor());
    gridStyle.setBackgroundOn(false);
    grid.selectEnabled.setValue(false);
    // The grid begins at the band's top edge instead of at 0.
    grid.setVerticalOrigin(yoffset);
    grid.setWidth(bounds.width);
    grid.setHeight(size2.height);
    getComposite().addElement(grid);
    }

    lineStyle = axisModel.getAxisLineStyle();
    if ( lineStyle.getVisibilityPolicy() != GraphConstants.OFF )
      {
	LineSegment eSegment = new LineSegment();
	double width = 2;
	if (lineStyle instanceof StrokeLineStyle)
	  {
	    StrokeLineStyle strokeLineStyle = lineStyle;
	    GTKUtil.LineAttributes gla = GTKUtil.getLineAttributes(strokeLineStyle);
	    eSegment.setStipple(gla.stipplePattern, gla.stippleFactor);
	    width = gla.lineWidth;
	  }
	// Moves the running top edge past band 2, ready for band 1.
	yoffset = yoffset + size2.height;
	eSegment.lineWidth.setValue(width);
	eSegment.beginX.setValue(0.0);
	eSegment.endX.setValue(length);
	eSegment.beginY.setValue(yoffset);
	eSegment.endY.setValue(yoffset);
	eSegment.color.setValue(lineStyle.getColor());
	getComposite().addElement(eSegment);
      }
    }

    tpm = axisModel.getTimePeriodModel1();
    ts = tpm.getTextStyle();
    Dimension size1 = cellModel.getSize1();
    // Band 1 gets a label and a frame grid but no separator line below it.
    if(tpm.isVisible() && ts.isVisible()){
    //the first time period model is drawn last, below the other two.
    double scale = cellModel.getText1Scale();
    double xOffset = 4.0 * scale;
    RasterLabel label = new RasterLabel();
    
    Font font = ts.getFont();
    label.fontName.setValue(font.getName());
    label.fontSize.setValue((int)(font.getSize()*scale));
    label.fontStyle.setValue(font.getStyle());
    label.color.setValue(ts.getColor());
    label.shadowColor.setValue(ts.getShadowStyle().getColor());
    label.shadowOn.setValue(ts.getShadowStyle().isVisible());
    label.shadowOffsetX.setValue( (int)ts.getShadowStyle().getOffsetX().getMagnitude("px") );
    label.shadowOffsetY.setValue( (int)ts.getShadowStyle().getOffsetY().getMagnitude("px") );
    label.trimOn.setValue(true);

    //set the label's justification and horizontal position
    switch(ts.getJustification())
      {
      case 2:
      case 7:
      case 10:
	{
	label.horizontalJustification.setValue(0);
	Calculator c = new Calculator("inA + inB");
	c.inA.connectFrom(cellModel.getValues1());
	c.inB.setValue(xOffset);
	label.transform.translateX.connectFrom(c);
	break;
	}
      case 3:
      case 4:
      case 11:
	{
	label.horizontalJustification.setValue(2);
	Calculator c = new Calculator("inA + inB");
	c.inA.connectFrom(cellModel.getValues1());
	c.inB.setValue(size1.width - xOffset);
	label.transform.translateX.connectFrom(c);
	break;
	}
      default:
	{
	label.horizontalJustification.setValue(1);
	Calculator c = new Calculator("inA + inB");
	c.inA.connectFrom(cellModel.getValues1());
	c.inB.setValue((size1.width)/2);
	label.transform.translateX.connectFrom(c);
	break;
	}
      }
    label.verticalJustification.setValue(1);
    label.string.connectFrom(cellModel.getValue1Labels());
    
    label.transform.translateY.setValue(yoffset+size1.height/2);
    getComposite().addElement(label);
    
    ls = tpm.getFrameLineStyle();
    if(ls.getVisibilityPolicy() != GraphConstants.OFF){
    Grid grid = new Grid();
    grid.verticalLineOffset.connectFrom(cellModel.getValues1());

    GridStyle gridStyle = grid.getStyle();
    gridStyle.setBorderOn(false);
    gridStyle.setLineWidth((int)ls.getThickness().getMagnitude("px"));
    gridStyle.setMajorLineColor(ls.getColor());
    gridStyle.setBackgroundOn(false);
    grid.selectEnabled.setValue(false);
    grid.setVerticalOrigin(yoffset);
    // The width is the model length, not the bounds width used by the other bands.
    grid.setWidth(length);
    grid.setHeight(size1.height);
    getComposite().addElement(grid);
    }
    
    }
       
    // Shifts the whole composite right by the margin width plus bounds.x and down by bounds.y, so
    // the element coordinates above are relative to the cell.
    Dimension margin = cellModel.getMargin();
    getComposite().transform.translateX.setValue(margin.width + bounds.x);
    getComposite().transform.translateY.setValue(bounds.y);
  }

  /**
   * Clears the composite before rebuilding so repeated rebuilds do not pile up elements.
   */
  public void doConstruct()
  {
    getComposite().removeAllElements();

    construct();
  }

  /**
   * Holds the last computed preferred size. It is null until the first call.
   */
  Dimension cachedPreferredSize = null;

  //--------------------------------------------------------
  public Dimension getPreferredSize()
  {
    // Reuses the cached size while the model's preferred length still equals the cached width.
    // Otherwise it recomputes the size and stores it.
    if (cachedPreferredSize != null && isCacheValid()) {
      return cachedPreferredSize;
    } else {
      cachedPreferredSize = _getPreferredSize(false);
    }
    return ( cachedPreferredSize==null ? super.getPreferredSize(): cachedPreferredSize);
  }

  //-------------------------------------------------------
  private boolean isCacheValid() {
    CompoundTimeAxisCellModel cellModel = (CompoundTimeAxisCellModel)getModel();

    // Only the width is compared. A null model counts as valid.
    if (cellModel != null && cellModel.getPreferredLength().intValue() != cachedPreferredSize.width) {
      return false;
    }
    return true;
  }

  //--------------------------------------------------------
  public Dimension getMinimumSize()
  {
    // Recomputed on every call rather than read from the cache.
    return _getPreferredSize(true);
  }

  //--------------------------------------------------------
  private Dimension _getPreferredSize(boolean min)
  {
    CompoundTimeAxisCellModel cellModel = (CompoundTimeAxisCellModel)getModel();
    CompoundTimeAxisModel axisModel = cellModel.getTimeAxisModel();
    NumericMapper mapper = cellModel.getMapper();
    if (!axisModel.isVisible() || mapper == null)
      return new Dimension(1,1);

    String orient = cellModel.getAxisOrientation();
    int catAxisAdj = cellModel.getCatAxisAdj().intValue();
    int resAxisAdj = cellModel.getResAxisAdj().intValue();

    //if the category axis is turned off, limit the adjustments by the margin
    if (!cellModel.getAxisVisible()) {

      if ((mapper instanceof StringToNumericMapper) ||
          (cellModel.getAxisModel().getReferenceLineModels() == null)) {

        Dimension margin=cellModel.getMargin();

        int tmp1 = Math.min(4, margin.height);
        int tmp2 = Math.min(4, margin.width);

        catAxisAdj = tmp1;
        resAxisAdj = tmp2;
      }
    }
    int len = cellModel.getPreferredLength().intValue();

    Dimension margin = ( cellModel.getMargin() );
    Dimension depth = ( cellModel.getDepth() );
    // When extendToMargin is set the margin is counted at both ends; otherwise it is counted once.
    int numMargins = (cellModel.getExtendToMargin().booleanValue()) ? 2 : 1;
    //--------
    Dimension d;
    // For North or South, the width is resAxisAdj and the height carries the length; other
    // orientations swap the two. Example: len 400, margin width 10 counted twice, resAxisAdj 5,
    // depth width 3 and catAxisAdj 1 give 428 by 2.
    if ((orient == "North") || (orient == "South"))
    {
      if (resAxisAdj < 2)
	resAxisAdj = 2;
      d = new Dimension(resAxisAdj,
			len + (numMargins * margin.height) + catAxisAdj + depth.height);
    }
    else
    {
      if (catAxisAdj < 2)
	catAxisAdj = 2;

      d = new Dimension(len + (numMargins * margin.width) + resAxisAdj + depth.width,
			catAxisAdj);
    }
    return d;
  }
  /**
   * Zero width or height returns at once, so neither the model nor the Swing bounds change.
   */
  public void setBounds(int x, int y, int width, int height)
  {
    // Escape early if we get zero-sized bounds.
    if (width == 0 || height == 0 ) return;

    CompoundTimeAxisCellModel cellModel =
      (CompoundTimeAxisCellModel)getModel();

    // The model gets the new width and recomputes its parameters before getPreferredSize runs, so
    // the preferred size reflects this layout.
    cellModel.setVisibleLength(width);
    cellModel.computeParameters(getChannel(), width, height);
    Dimension p = getPreferredSize();
    setPreferredSize(p);
    super.setBounds(x, y, width, height);
  }
  public PickInfo createPickInfo(int x, int y, int obsIndex)
  {
    // Picking gives no information for this cell: every point returns null.
    return (null);
  }
//-------------------------------------------------------------
  public AxisCellModel getAxisModel()
  {
    // The cast throws ClassCastException if the model is not an AxisCellModel.
    return (AxisCellModel)super.getModel();
  }

  //-- scrolling code--//
  private int maxUnitIncrement = 1;

  /**
   * Works like _getPreferredSize, with three differences. It returns 1x1 while the channel has no
   * graphics, it checks the general axis model's visibility, and it divides the preferred length
   * by the view factor.
   */
  public Dimension getPreferredScrollableViewportSize()
  {
    if (getChannel().getGraphics() == null)
      return new Dimension(1,1);

    CompoundTimeAxisCellModel cellModel = (CompoundTimeAxisCellModel)getModel();
    AxisModel axisModel = cellModel.getAxisModel();
    NumericMapper mapper = cellModel.getMapper();
    if (!axisModel.isVisible() || mapper == null)
      return new Dimension(1,1);

    String orient = cellModel.getAxisOrientation();
    int catAxisAdj = cellModel.getCatAxisAdj().intValue();
    int resAxisAdj = cellModel.getResAxisAdj().intValue();

    //if the category axis is turned off, limit the adjustments by the margin
    if (!cellModel.getAxisVisible()) {
      if ((mapper instanceof StringToNumericMapper) ||
          (cellModel.getAxisModel().getReferenceLineModels() == null)) {

        Dimension margin=cellModel.getMargin();

        int tmp1 = Math.min(4, margin.height);
        int tmp2 = Math.min(4, margin.width);

        catAxisAdj = tmp1;
        resAxisAdj = tmp2;
      }
    }

    // Use the preferred length scaled by the view factor rather than the visible length.
    int len = (int) (cellModel.getPreferredLength() / cellModel.getViewFactor());

    Dimension margin = ( cellModel.getMargin() );
    Dimension depth = ( cellModel.getDepth() );
    int numMargins = (cellModel.getExtendToMargin().booleanValue()) ? 2 : 1;
    //--------
    Dimension d;
    if ((orient == "North") || (orient == "South"))
      {
	if (resAxisAdj < 2)
	  resAxisAdj = 2;
	d = new Dimension(resAxisAdj,
			  len + (numMargins * margin.height) + catAxisAdj + depth.height);
      }
    else
      {
	if (catAxisAdj < 2)
	  catAxisAdj = 2;
	d = new Dimension(len + (numMargins * margin.width) + resAxisAdj + depth.width,
			  catAxisAdj);
      }
    return d;
  }

  /**
   * Returns the distance that lines the view edge up with a multiple of maxUnitIncrement. Moving
   * back, it returns the distance to the previous multiple, or a full unit when already aligned;
   * moving forward, it returns the distance to the next multiple. Example with unit 10: at 23,
   * back is 3 and forward is 7; at 20, back is 10.
   */
  public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction)
  {
    int currentPosition=0;
    if (orientation==SwingConstants.HORIZONTAL)
      currentPosition = visibleRect.x;
    else
      currentPosition = visibleRect.y;
    //-----
    if (direction< 0) {
      int newPosition = currentPosition - ( currentPosition/maxUnitIncrement )*maxUnitIncrement;
      return (newPosition ==0) ? maxUnitIncrement : newPosition;
    } else
      return ( (currentPosition/maxUnitIncrement)+1 )*maxUnitIncrement - currentPosition;
  }

  /**
   * A block is the visible extent minus one unit, so width 300 with unit 1 gives 299.
   */
  public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction)
  {
    if (orientation== SwingConstants.HORIZONTAL)
      return visibleRect.width - maxUnitIncrement;
    return visibleRect.height - maxUnitIncrement;
  }

  /**
   * Neither dimension follows the viewport's size.
   */
  public boolean getScrollableTracksViewportWidth()
  {
    return false;
  }

  public boolean getScrollableTracksViewportHeight()
  {
    return false;
  }
  /**
   * pixels must not be zero, because getScrollableUnitIncrement divides by it.
   */
  public void setMaxUnitIncrement(int pixels) {
    maxUnitIncrement = pixels;
  }
}
