/*
 * Builds the drawable elements for one chart axis from an AxisCellModel and answers the layout and
 * hit-zone queries about it. setBounds passes the cell's size to the model's computeParameters;
 * doConstruct then clears the composite and calls construct. construct reads the computed length
 * and adjustments to place the axis, an optional title label and the reference-line value labels.
 * The preferred-size methods derive dimensions from the same model values, optionally cached.
 * getLabelZone and getValueZones walk the selectable shapes of the network root to turn drawn
 * titles and value labels into zones.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.DataZone;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LabelZoneList;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.PickInfo;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.ShadowStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.ValueList;
import com.ralnoro.graphics.components.ValueZone;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AxisDetail;
import com.ralnoro.graphics.util.gtk.AxisMetrics;
import com.ralnoro.graphics.util.gtk.AxisStyle;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.Element;
import com.ralnoro.graphics.util.gtk.GTKFormat;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericMapper;
import com.ralnoro.graphics.util.gtk.NumericPipe;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringToNumericMapper;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;
import com.ralnoro.graphics.util.gtk.gl.NetworkRoot;
import com.ralnoro.graphics.util.gtk.gl.RasterLabel;
import com.ralnoro.graphics.util.gtk.gl.RectangularAxis;
import com.ralnoro.graphics.util.gtk.gl.SelectResult;
import com.ralnoro.graphics.util.gtk.gl.SelectableShape;
import com.ralnoro.graphics.util.gtk.gl.Transform;
import com.ralnoro.measures.BaseLength;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.tree.TreeNode;

/**
 * Cell whose model is always an AxisCellModel: every method casts getModel() to that type. It
 * keeps a cached preferred size and the last computed label and value zones.
 */
public class AxisCell extends Cell
{
  /**
   * The model must be an AxisCellModel, since construct, the size methods and the zone methods all
   * cast to it.
   */
  public AxisCell( AxisCellModel cellModel, Channel channel )
  {
    super( cellModel, channel );
  }

  /**
   * Adds elements to the composite without removing old ones, so callers go through doConstruct.
   * The axis and its title are added only when the axis model is visible, but reference-line
   * labels are still added for a continuous mapper.
   */
  protected synchronized void construct()
  {
    AxisCellModel cellModel = (AxisCellModel) getModel();
    AxisModel axisModel = cellModel.getAxisModel();
    
    NumericMapper mapper = cellModel.getMapper();
    // With no mapper nothing is drawn at all, not even reference-line labels.
    if ( mapper == null ) return;
    
    Object axisOrientation = cellModel.getAxisOrientation();
    // Orientation is compared by reference (==), so only the same interned String constants match;
    // East and West mean a horizontal axis.
    boolean horz = axisOrientation == "East" || axisOrientation == "West";
    boolean primary = cellModel.getPrimary();

    if ( axisModel.isVisible() )
    {
      Rectangle bounds = getBounds();

      // The marker is registered with the channel on every construct; the returned id is used only
      // if the drill icon is shown below.
      int titleMarkerID = getChannel().addCustomMarker( cellModel.getTitleMarker() );
      
      Double Len = cellModel.getLength();
      double length = Len.doubleValue();

      int catAxisAdj = cellModel.getCatAxisAdj().intValue();

      int resAxisAdj = cellModel.getResAxisAdj().intValue();

      Dimension margin = cellModel.getMargin();
      // depth.height is added unconditionally for secondary axes below, while dim3D needs a
      // positive depth width.
      Dimension depth = cellModel.getDepth(); boolean dim3D = depth != null && depth.width > 0;
      
      int placement = cellModel.getTitlePlacementType();
      String title = cellModel.getTitle();
      boolean titleOn = cellModel.getTitleOn();
      
      BaseLength bl = axisModel.getStartOffset();
      boolean startOffset = bl != null;
      double start = startOffset ? bl.getMagnitude( "px" ) : 0;
      
      bl = axisModel.getEndOffset();
      boolean endOffset = bl != null;
      double end = endOffset ? bl.getMagnitude( "px" ) : 0;
      
      // Without an explicit offset, the axis may be extended into the margins
      // so that the labels can be drawn in the axis area.
      
      boolean extendToMargins = cellModel.getExtendToMargin();
      // An explicit start or end offset turns off extension into that margin, even when the model
      // asks for it.
      boolean extendToStartMargin = !startOffset && ( extendToMargins || cellModel.getExtendToStartMargin() );
      boolean extendToEndMargin = !endOffset && ( extendToMargins || cellModel.getExtendToEndMargin() );
      
      double offset = start;
      int numMargins = 0;
      
      if ( extendToEndMargin ) { numMargins += 1; }
      // Only the start margin shifts the axis origin, capped at half the cell. For example,
      // margin.width 30 in a 40px-wide cell gives offset 20.
      if ( extendToStartMargin )
      {
        numMargins += 1;
        offset = horz ? Math.min( margin.width, bounds.width/2 ) : Math.min( margin.height, bounds.height/2 );
      }
      
      // Reuses the axis the model holds for this mapper and creates one through the channel only
      // when none exists.
      RectangularAxis axis = cellModel.getGTKAxis( mapper );
      if(  axis == null )
      {
        axis = cellModel.createGTKAxis( getChannel() );
      }

      LineStyle axisLineStyle = axisModel.getAxisLineStyle();
      // The thickness is truncated to whole pixels plus 1, or 0 under policy OFF. For example,
      // 2.5px gives 3. Half of it keeps the line inside the cell edge.
      int lineWidth = axisLineStyle.getVisibilityPolicy() != GraphConstants.OFF ? (int) axisLineStyle.getThickness().getMagnitude( "px" ) + 1 : 0;

      // The length is truncated to whole pixels, then grown by each extended margin. Example:
      // length 200.7, start 5, end 0, two margins of 10 gives 225; the line is shifted back by
      // -offset while the composite moves forward by offset.
      int axisLength = (int) (length+start+end);
      if ( horz ) 
      {
        axisLength += numMargins*margin.width;
        axis.setLength( axisLength );
        axis.setLineOffset(-offset);
        if ( primary )
        {
        	// A secondary axis is pushed further by depth.height so that it sits past the depth of
        	// a 3D plot.
        	getComposite().transform.translateX.setValue( resAxisAdj + offset );
        } else {
        	getComposite().transform.translateX.setValue( resAxisAdj + offset + depth.height );
        }
        // axisLength now measures from the shifted origin to the axis end. In the example, with
        // offset 10 it becomes 215, and the title is drawn at 218.
        axisLength = (int) ( axisLength - offset );
        // title placement types 11302 and 11303 draw the title as a separate label
        if (titleOn && (placement == 11302 || placement == 11303) ) {
          RasterLabel label = new RasterLabel();
          TextStyle textStyle = axisModel.getLabelTextStyle();
          Font font = textStyle.getFont();
          label.fontName.setValue( font.getName() );
          label.fontSize.setValue( font.getSize() );
          label.fontStyle.setValue( font.getStyle() );
          label.color.setValue( textStyle.getColor() );
          ShadowStyle shadow = textStyle.getShadowStyle();
          label.shadowColor.setValue( shadow.getColor() );
          label.shadowOn.setValue( shadow.isVisible() );
          label.shadowOffsetX.setValue( (int) shadow.getOffsetX().getMagnitude( "px" ) );
          label.shadowOffsetY.setValue( (int) shadow.getOffsetY().getMagnitude( "px" ) );
          // Primary and secondary titles differ only in vertical justification and in the
          // user-data tag, which lets picks tell them apart.
          label.horizontalJustification.setValue( 0 );
          if ( primary )
          {
            label.verticalJustification.setValue( 0 );
            label.setUserData("PX");
          } else {
            label.verticalJustification.setValue( 3 );
            label.setUserData("SX");
          }
          label.transform.translateX.setValue( axisLength+3);
          label.string.setValue( title );
          // turn picking on
          label.selectEnabled.setValue( true );
          getComposite().addElement( label );
        }
        // Primary sits at the bottom edge less half the line. Example: height 40 and lineWidth 3
        // gives 40 - 1 = 39; the secondary axis sits 2px from the top.
        if ( primary )
        	getComposite().transform.translateY.setValue( bounds.height-(lineWidth/2) );
        else
        	getComposite().transform.translateY.setValue( 2 );
      } else {
        axisLength += numMargins*margin.height;
        axis.setLength( axisLength );
        axis.setLineOffset(-offset);
        
        axisLength = (int) ( axisLength-offset );
        // Only the vertical axis gets a fresh Transform connected to its own transform.
        axis.transform.connectFrom(new Transform());
        if ( primary )
        {
        	getComposite().transform.translateY.setValue( catAxisAdj + offset );
        } else {
        	getComposite().transform.translateY.setValue( catAxisAdj + offset + depth.height );
        }
        // Primary sits on the right edge less half the line; secondary sits half the line in from
        // the left, rounded up: lineWidth 3 gives 2.
        if(primary)
          getComposite().transform.translateX.setValue( bounds.width-lineWidth/2 );
        else
          getComposite().transform.translateX.setValue( (lineWidth+1)/2);
        // This branch adds the title label for these placements when titleOn is set.
        if ( titleOn && ( placement == 11302 || placement == 11303 ) )
        {
          RasterLabel label = new RasterLabel();
          TextStyle textStyle = axisModel.getLabelTextStyle();
          Font font = textStyle.getFont();
          label.fontName.setValue( font.getName() );
          label.fontSize.setValue( font.getSize() );
          label.fontStyle.setValue( font.getStyle() );
          label.color.setValue( textStyle.getColor() );
          ShadowStyle shadow = textStyle.getShadowStyle();
          label.shadowColor.setValue( shadow.getColor() );
          label.shadowOn.setValue( shadow.isVisible() );
          label.shadowOffsetX.setValue( (int) shadow.getOffsetX().getMagnitude( "px" ) );
          label.shadowOffsetY.setValue( (int) shadow.getOffsetY().getMagnitude( "px" ) );
          if ( primary )
          {
            label.horizontalJustification.setValue( 2 );
            
            // with a title break, the primary axis shows the part before it
            Integer cutLength = null;
            // The break index splits the title between the two axes. For example, "SalesCost" with
            // break 5 gives "Sales" here and "Cost" on the secondary axis. substring throws if the
            // break exceeds the title length.
            if ( placement == 11303 && (cutLength = cellModel.getTitleBreak()) != null )
            {
               title = title.substring(0,cutLength.intValue());
            }
             
            label.setUserData("PY");
          } else {
            label.horizontalJustification.setValue( 0 );
            
            // and the secondary axis the part after it
            Integer cutLength = null;
            if ( placement == 11303 && (cutLength = cellModel.getTitleBreak()) != null )
            {
              title = title.substring(cutLength.intValue());
            }
            
            label.setUserData("SY");
          }
          label.string.setValue( title );
          // turn picking on
          label.selectEnabled.setValue( true );
          // On a 3D primary axis the title moves by the depth height as well, so it stays beyond
          // the end of the axis.
          if ( primary && dim3D )
            label.transform.translateY.setValue( axisLength+2+depth.height );
          else
            label.transform.translateY.setValue( axisLength+2 );
          label.verticalJustification.setValue( 3 );
          getComposite().addElement( label );
        }
      }

      AxisStyle axisStyle = axis.getStyle();
      // The title marker is shown only when the drill icon is visible and a marker exists; its id
      // and size come from the same marker.
      if ( axisModel.isDrillIconVisible() && cellModel.getTitleMarker() != null ) 
      {
        axisStyle.setTitleMarkerVisible(true);
        
        axisStyle.setTitleMarkerId( titleMarkerID );
          
        axisStyle.setTitleMarkerSize( cellModel.getTitleMarker().getSize() );
       
      }
      
      // Tick positions and label strings reach the axis as connected pipes; either may be absent,
      // leaving that input unconnected.
      NumericPipe values = cellModel.getValues();
      if ( values != null )
        axis.labelOffset.connectFrom( values );

      StringPipe valueLabels = cellModel.getValueLabels();
      if ( valueLabels != null )
        axis.labels.connectFrom( valueLabels );
      // Selection is enabled so that _computeSelectableShapes can later read the axis details,
      // such as the label index and the title.
      axis.selectDetailEnabled.setValue( true );
      axis.selectEnabled.setValue( true );
      getComposite().addElement( axis );
    }

    // Discrete axis currently does not handle reference lines
    boolean continuous = mapper instanceof ContinuousRangeToNumericMapper;
    if (!continuous) return; 
    
    // A null array ends construction; an empty array simply runs neither loop.
    ReferenceLineModel[] refLinemodels = axisModel.getReferenceLineModels();
    if ( refLinemodels == null )
      return;

    ContinuousRangeToNumericMapper cmapper = (ContinuousRangeToNumericMapper) mapper;
    // The value text style sets the distance of the labels from the axis and is also the fallback
    // style for lines that have none.
    TextStyle valueTextStyle = axisModel.getValueTextStyle();
    TextStyle defaultTextStyle = axisModel.getValueTextStyle();
    GTKFormat format = cmapper.getFormat();


    // On a vertical axis each label sits half a font size left of the line (primary) or right of
    // it (secondary), at the mapped height. For a 13pt font, -13/2 gives -6 with integer division.
    if ( !horz )
    {
      int len = refLinemodels.length;
      for ( int i = 0; i < len; i++ )
      {
        if ( !refLinemodels[ i ].isVisible() )
          continue;
        
        // only labels placed at the axis are drawn here
        if ( refLinemodels[i].getLabelPlacement() != 11302 )
          continue;
        RasterLabel label;
        double xpos;
        if ( primary ) {
          label = new RasterLabel();
          label.horizontalJustification.setValue( 2 );
          xpos = -valueTextStyle.getFont().getSize()/2;
        } else {
          label = new RasterLabel();
          label.horizontalJustification.setValue( 0 );
          xpos = valueTextStyle.getFont().getSize()/2;
        }
        double position = refLinemodels[ i ].getPosition();

        // The mapper turns the line's data position into a pixel coordinate along the axis.
        double ypos = cmapper.getValue( position );

        TextStyle textStyle = refLinemodels[ i ].getTextStyle();
        if ( textStyle == null )
          textStyle = defaultTextStyle;

        // The label is already created, but it is dropped without being added when its style is
        // invisible.
        if ( !textStyle.isVisible() )
          continue;

        String text = refLinemodels[ i ].getLabel();
        // Without a label text the position itself is shown, formatted by the mapper's format when
        // there is one; for example, 2.5 becomes "2.5" without a format.
        if ( text == null )
          text = format == null ? Double.toString( position ) : format.format( new Double( position ) );

        Font font = textStyle.getFont();
        label.fontName.setValue( font.getName() );
        label.fontSize.setValue( font.getSize() );
        label.fontStyle.setValue( font.getStyle() );
        label.color.setValue( textStyle.getColor() );
        label.verticalJustification.setValue( 1 );
        label.shadowColor.setValue( textStyle.getShadowStyle().getColor() );
        label.shadowOn.setValue( textStyle.getShadowStyle().isVisible() );
        label.shadowOffsetX.setValue( (int) textStyle.getShadowStyle().getOffsetX().getMagnitude( "px" ) );
        label.shadowOffsetY.setValue( (int) textStyle.getShadowStyle().getOffsetY().getMagnitude( "px" ) );

        // Only an AdvancedTextStyle carries a baseline angle; other styles leave the label
        // unrotated.
        if ( textStyle instanceof AdvancedTextStyle )
          label.angle.setValue( ((AdvancedTextStyle)textStyle).getBaselineAngle() );

        label.transform.translateX.setValue( xpos );
        label.transform.translateY.setValue( ypos );
        label.string.setValue( text );
        getComposite().addElement( label );
      }
    } else {
      // On a horizontal axis labels are centred horizontally at the mapped x and placed half a
      // font size above or below the line. No shadow settings are applied in this branch.
      int len = refLinemodels.length;
      for ( int i = 0; i < len; i++ )
      {
        if ( !refLinemodels[ i ].isVisible() )
          continue;
        
        double ypos = 0;
        if ( refLinemodels[i].getLabelPlacement() != 11302 )
          continue;
        RasterLabel label;
        if ( primary ) {
          ypos = -valueTextStyle.getFont().getSize()/2;
          label = new RasterLabel();
          label.verticalJustification.setValue( 0 );
        } else {
          ypos = valueTextStyle.getFont().getSize()/2;
          label = new RasterLabel();
          label.verticalJustification.setValue( 3 );
        }
        double position = refLinemodels[ i ].getPosition();

        double xpos = cmapper.getValue( position );

        TextStyle textStyle = refLinemodels[ i ].getTextStyle();
        if ( textStyle == null )
          textStyle = defaultTextStyle;

        if ( !textStyle.isVisible() )
          continue;

        String text = refLinemodels[ i ].getLabel();
        if ( text == null )
          text = format == null ? Double.toString( position ) : format.format( new Double( position ) );

        Font font = textStyle.getFont();
        label.fontName.setValue( font.getName() );
        label.fontSize.setValue( font.getSize() );
        label.fontStyle.setValue( font.getStyle() );
        label.color.setValue( textStyle.getColor() );
        label.horizontalJustification.setValue( 1 );

        if ( textStyle instanceof AdvancedTextStyle )
          label.angle.setValue( ((AdvancedTextStyle)textStyle).getBaselineAngle() );

        label.transform.translateX.setValue( xpos );
        label.transform.translateY.setValue( ypos );
        label.string.setValue( text );
        getComposite().addElement( label );       
      }
    }
  }

  /**
   * Clearing first keeps repeated rebuilds from stacking duplicate axes and labels in the
   * composite.
   */
  public void doConstruct()
  {
    getComposite().removeAllElements();
    construct();
  }

  AlignableComponentConstraints cachedAlignableComponentConstraints = null;
  /**
   * Returns the cached constraints only when one exists and the model allows reuse of preferred
   * sizes; otherwise computes them anew.
   */
  public AlignableComponentConstraints getPreferredAlignableComponentConstraints( Dimension size )
  {

    AxisCellModel cellModel = (AxisCellModel) getModel();
    if(cachedAlignableComponentConstraints != null && cellModel.getReusePreferredSize())
      return cachedAlignableComponentConstraints;
    return _getPreferredAlignableComponentConstraints(size);
  }
  /**
   * The value font is selected on the channel before measuring, so the metrics and text height
   * refer to it. A horizontal axis reserves its low and high label extenders, rounded up, as left
   * and right outer margins. A vertical axis reserves half a text height at top and bottom; for
   * example, a height of 15 gives ceil(7.5) = 8.
   */
  public AlignableComponentConstraints _getPreferredAlignableComponentConstraints( Dimension size )
  {
    AlignableComponentConstraints constraints = new AlignableComponentConstraints();
    Channel channel = getChannel();
    AxisCellModel cellModel = (AxisCellModel) getModel();
    AxisModel axisModel = cellModel.getAxisModel();
    Object axisOrientation = cellModel.getAxisOrientation();
    channel.glSelect2DFont( axisModel.getValueTextStyle().getFont() );
    boolean horz = axisOrientation == "East" || axisOrientation == "West";
    if ( horz )
    {
      RectangularAxis axis = cellModel.getGTKAxis( cellModel.getMapper() );
      if ( axis != null )
      {
        AxisMetrics axisMetrics = axis.getMetrics( channel );
        constraints.setOuterMargin( new Insets( 0 , (int) Math.ceil( axisMetrics.getLowExtender() ), 0, (int) Math.ceil( axisMetrics.getHighExtender() ) ) );
      }
    }
    else
    {
      int margin = (int) Math.ceil( channel.glGetTextHeight()/2.0 );
      constraints.setOuterMargin( new Insets ( margin, 0, margin, 0 ) );
    }
    return constraints;
  }

  Dimension cachedPreferredSize = null;
  private LabelZoneList labelZone;
  private ValueZone[] valueZones;
 
  
  /**
   * With reuse on, the first computed size is stored and then returned every time; if computing
   * yields null, the superclass size is returned and the cache stays empty. With reuse off, the
   * size is computed on every call.
   */
  public Dimension getPreferredSize()
  {
    
    AxisCellModel cellModel = (AxisCellModel) getModel();
    if(cellModel.getReusePreferredSize())
    {
      if(cachedPreferredSize != null)
        return cachedPreferredSize;
      
      return (cachedPreferredSize = _getPreferredSize(false)) == null ? super.getPreferredSize() : cachedPreferredSize; 
    }
    return _getPreferredSize(false);  
  }
  

  
  /**
   * The minimum size uses the model's preferred length in place of its ideal preferred length;
   * otherwise it is computed the same way.
   */
  public Dimension getMinimumSize()
  {
    return _getPreferredSize(true);
  }


  
  /**
   * Mirrors the geometry of construct: the axis length, extended margins, title, depth and offsets
   * along the axis, and the adjustment plus the line thickness across it. A hidden axis or a
   * missing mapper gives a 1x1 placeholder.
   */
  private Dimension _getPreferredSize(boolean min)
  {
    AxisCellModel cellModel = (AxisCellModel) getModel();
    AxisModel axisModel = cellModel.getAxisModel();
    
    NumericMapper mapper = cellModel.getMapper();

    if ( !axisModel.isVisible() || mapper == null ) return new Dimension(1,1);
    
    String orient = cellModel.getAxisOrientation();

    int catAxisAdj = cellModel.getCatAxisAdj().intValue();

    int resAxisAdj = cellModel.getResAxisAdj().intValue();

    // When the axis line is hidden and there are no reference-line labels to make room for, both
    // adjustments shrink to at most 4 or the margin. For example, a 10x2 margin gives catAxisAdj 2
    // and resAxisAdj 4.
    if ( !cellModel.getAxisVisible() &&
         ( mapper instanceof StringToNumericMapper ||
           cellModel.getAxisModel().getReferenceLineModels() == null ) )
    {
      Dimension margin = cellModel.getMargin();
      catAxisAdj = Math.min(4,margin.height);
      resAxisAdj = Math.min(4,margin.width);
    }

    int titleWidth = cellModel.getTitleWidth().intValue();

    int titleHeight = cellModel.getTitleHeight().intValue();

    int len = min ? cellModel.getPreferredLength().intValue() : cellModel.getIdealPreferredLength().intValue();

    Dimension margin = cellModel.getMargin();

    Dimension depth = cellModel.getDepth();

    BaseLength bl = axisModel.getStartOffset();
    boolean startOffset = bl != null;
    int start = startOffset ? (int) bl.getMagnitude( "px" ) : 0;

    bl = axisModel.getEndOffset();
    boolean endOffset = bl != null;
    int end = endOffset ? (int) bl.getMagnitude( "px" ) : 0;

    // Without an explicit offset, the axis may be extended into the margins
    // so that the labels can be drawn in the axis area.
    
    boolean extendToMargins = cellModel.getExtendToMargin();
    boolean extendToStartMargin = !startOffset && ( extendToMargins || cellModel.getExtendToStartMargin() );
    boolean extendToEndMargin = !endOffset && ( extendToMargins || cellModel.getExtendToEndMargin() );
    
    int numMargins = 0;
    if ( extendToStartMargin ) { numMargins += 1; }
    if ( extendToEndMargin ) { numMargins += 1; }

    int lineThickness = (int) axisModel.getAxisLineStyle().getThickness().getMagnitude( "px" );

    Dimension d;
    // Example for North/South: resAxisAdj 30 and thickness 1 give width 31; len 200, two margins
    // of 10, title height 15 and the rest 0 give height 235. The adjustment across the axis is
    // never below 2.
    if ( orient == "North" || orient == "South" )
    {
      if ( resAxisAdj < 2 ) resAxisAdj = 2;
      d = new Dimension( resAxisAdj+lineThickness, len+numMargins*margin.height + catAxisAdj + titleHeight + depth.height + start + end );
    } else {
      if ( catAxisAdj < 2 ) catAxisAdj = 2;
      d = new Dimension( len+numMargins*margin.width + resAxisAdj + titleWidth + depth.width + start + end, catAxisAdj+lineThickness );
     
    }
    return d;
  }

  /**
   * A zero width or height leaves the model untouched, since parameters for an empty cell would be
   * meaningless.
   */
  public void setBounds( int x, int y, int width, int height )
  {
    super.setBounds( x, y, width, height );
    if ( width == 0 || height == 0 ) return;
    AxisCellModel cellModel = (AxisCellModel) getModel();
    String orient = cellModel.getAxisOrientation();
    boolean vertAxis = orient == "North" || orient == "South";
    if ( vertAxis )
    {
      // A missing or very small maxSize.x does not yield a sensible result,
      // so in that case, use an arbitrarily large maximum.
      
      Vec3d maxSize = cellModel.getMaximumSize();
      // Example: with no maximum size and width 40, the parameters are first computed for a width
      // of 100.
      double adjwidth = maxSize != null && !( maxSize.x < 2 ) ? maxSize.x : 2.5*width;
      cellModel.computeParameters( getChannel(), adjwidth, height );
      // If the labels computed for the wider guess need more than the real width, the length and
      // adjustment are reset and the parameters are recomputed for the actual width.
      if ( cellModel.getResAxisAdj().intValue() > width )
      {
        // The labels don't fit in the given width; try a resAxisAdj of 0
        // and recompute.
        cellModel.setLength( new Double( 0d ) );
        cellModel.setResAxisAdj( new Double( 0d ) );
        cellModel.computeParameters( getChannel(), width, height );
      }
    }
    else
    {
      // Horizontal axis can't compute the values until it knows how wide it is and we may
      // update the length because we know the desired preferred length
      cellModel.setLength( new Double( 0d ) );
      cellModel.setCatAxisAdj( new Double( 0d ) );
      cellModel.computeParameters( getChannel(), width, height );
      
    }
  }

  /**
   * This cell never produces pick information; it always returns null.
   */
  public PickInfo createPickInfo( int mousex, int mousey, int modifiers )
  {
    return null;
  }

  public AxisCellModel getAxisModel(){
    return (AxisCellModel) super.getModel();
  }

  /**
   * The label zone is recomputed on every call, so it follows the current shapes. It stays null
   * when no title shape is found or the root yields no shapes.
   */
  public LabelZoneList getLabelZone()
  {
    labelZone=null;
    if( labelZone == null )
      _computeSelectableShapes();
    return  labelZone;
  }

  /**
   * Value zones are computed on the first call and then reused, because only
   * _computeSelectableShapes assigns them.
   */
  public ValueZone[] getValueZones()
  {
    if( valueZones == null )
      _computeSelectableShapes();
    return  valueZones;
  }

  /**
   * Scans every selectable shape. Axis details give value-label shapes, the title and the drill
   * marker; any RasterLabel counts as the title, and when several match the last one wins. The
   * results are stored in labelZone and valueZones.
   */
  private void _computeSelectableShapes()
  {
    AxisCellModel cellModel = (AxisCellModel) getModel();
    NetworkRoot root = getNetworkRoot();
    Vector selectableShapes = root.computeSelectableShapes();
    NumericMapper mapper = cellModel.getMapper();
    // Label shapes are collected, keyed by label text, only for string mappers; for other mappers
    // no value zones are produced.
    Hashtable values = mapper instanceof StringToNumericMapper ? new Hashtable() : null;
    // A title shape taken from the axis detail counts only under placement 11306; title labels
    // drawn as RasterLabels are taken under any placement.
    boolean axisTitle = cellModel.getTitlePlacementType() == 11306;
    
    if ( selectableShapes != null )
    {
      int count = selectableShapes.size();
      Shape labelMarkerShape = null;
      Shape labelTitleShape = null;
      ArrayList valueZonesAL = new ArrayList(count);
      for ( int ii = 0; ii < count; ii++ )
      {
        SelectableShape selectableShape = (SelectableShape) selectableShapes.get( ii );
        SelectResult sr = selectableShape.getSelectResult();
        Element element = sr.getElement();
        try
        {
          if ( element instanceof RectangularAxis )
          {
            AxisDetail ad = (AxisDetail) sr.getDetail();

            if ( ad != null )
            {
              // detail types: 0 = value label, 2 = axis title, 4 = drill marker
              if ( ad.getType() == 0 )
              {
                // The detail's label index selects the label string from the axis's label pipe; a
                // missing value throws and that shape is skipped.
                String value = ((RectangularAxis)element).labels.getValue( ad.getLabelIndex() );
                if ( values != null )
                  values.put( value, selectableShape.getShape() );
              }
              if ( ad.getType() == 2 )
              {
                if ( axisTitle )
                  labelTitleShape = selectableShape.getShape();
              } else
              if ( ad.getType() == 4 )
                labelMarkerShape = selectableShape.getShape();
            }
          } else if ( element instanceof RasterLabel )
          {
            labelTitleShape = selectableShape.getShape();
          }
        } catch ( MissingValueException mve ) {
        }
      }
      if ( labelTitleShape != null )
      {
        // The title text is used for both text fields of the zone; the marker zone is added only
        // if a drill marker shape was seen.
        labelZone = new LabelZoneList( labelTitleShape,
                                     cellModel.getTitle(),
                                     cellModel.getTitle(),
                                     labelMarkerShape == null ? null : new DataZone( labelMarkerShape ),
                                     null );
      }
      if ( values != null )
      {
        // One zone per unique value, in the mapper's order. A value with no drawn label gets a
        // null shape, since Hashtable.get returns null for it.
        int uvcount = ((StringToNumericMapper)mapper).getUniqueValueCount();
        for ( int ii = 0; ii < uvcount; ii++ )
        {
          try
          {
            String value = ((StringToNumericMapper)mapper).label.getValue( ii );
            Shape shape = (Shape) values.get( value );
            ValueList valueList = new ValueList( value, value, null );
            valueZonesAL.add( new ValueZone( shape, valueList ) );
          } catch ( MissingValueException mve ) {
          }
        }
      }
      // valueZones ends up as an empty array for non-string mappers; it stays null only when the
      // root returns no shapes.
      valueZonesAL.trimToSize();
      valueZones = (ValueZone[])valueZonesAL.toArray(new ValueZone[0]);
    }
  }

  /**
   * Every cell made by this factory shares the same model and channel.
   */
  public static class AxisCellComponentFactory implements CellPane.CellComponentFactory
  {
    private final AxisCellModel cellModel;
    private final Channel channel;

    public AxisCellComponentFactory( AxisCellModel cellModel, Channel channel )
    {
      this.cellModel = cellModel;
      this.channel = channel;
    }

    public JComponent newCellComponent( TreeNode node )
    {
      // Only DataTreeGroupNode rows get an axis cell; any other node, or a null model, yields
      // null.
      if( ( node instanceof DataTreeGroupNode ) && cellModel != null )
        return new AxisCell(cellModel, channel);
      return null;
    }

    /**
     * The row-and-column form is unsupported and always throws.
     */
    public JComponent newCellComponent( TreeNode columnNode, TreeNode rowNode )
    {
      throw new IllegalStateException( "Not Supported" );
    }
  }

}
