package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.Element;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

/**
 * This is a base class for a number of 2D and 3D bar style elements.
 * It encapsulates most of the complex drawing code in order to render
 * various types of bars that are parameterized along either the x or y
 * axis that can be horizontal or vertical and can be potentially
 * rendered using a three-dimensional box-like shape.
 * The thickness and position along the normal axis is specified as
 * separate scalar values. This class not only encapsulates rendering bars, which is
 * very easy to do, but also that it provides an optimized way to render
 * a threshold marker along the bar size (to illustrate regions of
 * interest). The bar can render a 2D or 3D shaped box.
 * This class incorporates a large number of properties - including color gradients
 * as well as image-based texture mapping.
 */
public abstract class BaseBar extends Element
{
 // Some optimization for rendering code and threshold scratch areas.
 private java.awt.geom.Rectangle2D.Double fullSize = new java.awt.geom.Rectangle2D.Double();   
 /**
  * These rectangles and vectors, like fullSize above, are scratch storage reused by every draw
  * call. Each computation overwrites them, so a value is only good until the next one.
  */
 private java.awt.geom.Rectangle2D.Double highlightSize = new java.awt.geom.Rectangle2D.Double(); 
 private java.awt.geom.Rectangle2D.Double threshBelow = new java.awt.geom.Rectangle2D.Double();
 private java.awt.geom.Rectangle2D.Double threshAbove = new java.awt.geom.Rectangle2D.Double();
 private Vec3d center = new Vec3d();
 private Vec3d size = new Vec3d();
 // Used for texturing techniques.
 private BufferedImage[ ] texImage;
 
 /**
  * Defaults to a 2D bar until setTwoD( false ) is called.
  */
 private boolean twoD = true;
 
 /**
  * Passed to glPolygonOffset together with polygonOffsetUnits, and only while highlighting is on
  * in drawThreeDBar.
  */
 private float polygonOffsetFactor = 0.001f;
 
 private float polygonOffsetUnits = 1.0f;
 
 /**
  * Returns the polygon offset factor value.
  * 
  * @return Offset factor.
  */
 protected float getPolygonOffsetFactor( )
 {
  return polygonOffsetFactor;  
 }
 
 /**
  * Sets the polygon offset factor.
  */
 protected void setPolygonOffsetFactor( float polygonOffsetFactor )
 {
  this.polygonOffsetFactor = polygonOffsetFactor;  
 }
 
 /**
  * Returns the polygon offset units.
  * 
  * @return Polygon offset units.
  */
 protected float getPolygonOffsetUnits( )
 {
  return this.polygonOffsetUnits;     
 }
 
 /**
  * Sets the polygon offset units.
  */
 protected void setPolygonOffsetUnits( float polygonOffsetUnits )
 {
  this.polygonOffsetUnits = polygonOffsetUnits;  
 }
 
 /**
  * Controls the thickness of the bar element (in world coords).  
  */
 public final com.ralnoro.graphics.util.gtk.NumericProperty thickness = new com.ralnoro.graphics.util.gtk.NumericProperty(this, true);

 /**
  * Controls the position (in world coords) along the extrusion axis. 
  */
 public final com.ralnoro.graphics.util.gtk.NumericProperty position = new com.ralnoro.graphics.util.gtk.NumericProperty(this, true);

 /**
  * Controls the start value (in world coords) for the bar length extrusion.
  */
 public final com.ralnoro.graphics.util.gtk.NumericProperty startValue = new com.ralnoro.graphics.util.gtk.NumericProperty(this, true);

 /**
  * Controls the end value (in world coords) of the bar length extrusion.
  */
 public final com.ralnoro.graphics.util.gtk.NumericProperty endValue = new com.ralnoro.graphics.util.gtk.NumericProperty(this, true);

 /**
  * Controls the bar orientation (defaults to vertical).
  */
 public final com.ralnoro.graphics.util.gtk.BooleanProperty verticalOn = new com.ralnoro.graphics.util.gtk.BooleanProperty(this, true);
 
 /**
  * Controls the bar color (used with gradients).
  */
 public final com.ralnoro.graphics.util.gtk.ColorProperty color1 = new com.ralnoro.graphics.util.gtk.ColorProperty(this, true);

 /**
  * Controls the end bar color (used with gradients).
  */
 public final com.ralnoro.graphics.util.gtk.ColorProperty color2 = new com.ralnoro.graphics.util.gtk.ColorProperty(this, true);
 
 /**
  * Controls the highlight fill color.
  */
 public final com.ralnoro.graphics.util.gtk.ColorProperty highlightFillColor = new com.ralnoro.graphics.util.gtk.ColorProperty(this, true);
 
 /**
  * Controls the highlight edge color.
  */
 public final com.ralnoro.graphics.util.gtk.ColorProperty highlightEdgeColor = new com.ralnoro.graphics.util.gtk.ColorProperty(this, true);
 
 /**
  * Controls the threshold color.
  */
 public final com.ralnoro.graphics.util.gtk.ColorProperty thresholdColor = new com.ralnoro.graphics.util.gtk.ColorProperty(this, true);

 /**
  * Controls the edge color of the bar.
  */
 public final com.ralnoro.graphics.util.gtk.ColorProperty edgeColor = new com.ralnoro.graphics.util.gtk.ColorProperty(this, true);

 /**
  * Controls if the bar edge is on or off.
  */
 public final com.ralnoro.graphics.util.gtk.BooleanProperty edgeOn = new com.ralnoro.graphics.util.gtk.BooleanProperty(this, true);

 /**
  * Controls the edge width of the bar.
  */
 public final com.ralnoro.graphics.util.gtk.NumericProperty edgeWidth = new com.ralnoro.graphics.util.gtk.NumericProperty(this, true);
 /**
  * Controls the display of filled areas of the bar.
  */
 public final com.ralnoro.graphics.util.gtk.BooleanProperty fillOn = new com.ralnoro.graphics.util.gtk.BooleanProperty(this, true);
 /**
  * Controls the highlighting of the bar.
  */
 public final com.ralnoro.graphics.util.gtk.BooleanProperty highlightOn = new com.ralnoro.graphics.util.gtk.BooleanProperty(this, true);
 /**
  * Controls the highlight percentage.
  */
 public final com.ralnoro.graphics.util.gtk.NumericProperty highlightPercentage = new com.ralnoro.graphics.util.gtk.NumericProperty(this, true);
 /**
  * Controls the enabling of the gradients.
  */
 public final com.ralnoro.graphics.util.gtk.BooleanProperty gradientOn = new com.ralnoro.graphics.util.gtk.BooleanProperty(this, true);
 /**
  * Controls the gradient direction.
  */
 public final com.ralnoro.graphics.util.gtk.IntegerProperty gradientDirection = new com.ralnoro.graphics.util.gtk.IntegerProperty(this, true);
 /**
  * Controls the enabling of texturing.
  */
 public final com.ralnoro.graphics.util.gtk.BooleanProperty textureOn = new com.ralnoro.graphics.util.gtk.BooleanProperty(this, true);

 /**
  * Controls the texture mode.
  */
 public final com.ralnoro.graphics.util.gtk.IntegerProperty textureMode = new com.ralnoro.graphics.util.gtk.IntegerProperty(this, true);

 /**
  * Controls the texture style.
  */
 public final com.ralnoro.graphics.util.gtk.IntegerProperty textureStyle = new com.ralnoro.graphics.util.gtk.IntegerProperty(this, true);
 /**
  * Controls the texturing index to be used.
  */
 public final com.ralnoro.graphics.util.gtk.IntegerProperty textureIndex = new com.ralnoro.graphics.util.gtk.IntegerProperty(this, true);
 
 /**
  * Enables or disables threshold markers.
  */
 public final com.ralnoro.graphics.util.gtk.BooleanProperty thresholdOn = new com.ralnoro.graphics.util.gtk.BooleanProperty(this, true);
 
 /**
  * Controls the location of the threshold marker between a start and end value (essentially a parameterized progression value).
  */
 public final com.ralnoro.graphics.util.gtk.NumericProperty thresholdValue = new com.ralnoro.graphics.util.gtk.NumericProperty(this, true);
 
 /**
  * Controls the shape to use for the 3D bar - a cylinder or a box (3D only).
  */
 public final com.ralnoro.graphics.util.gtk.IntegerProperty marker3DShape = new com.ralnoro.graphics.util.gtk.IntegerProperty(this, true);

 /**
  * A simple constructor to initialize internal properties and other state.
  */
 public BaseBar( )
 {
  // The GL Transform is passed up, as the other elements in this package also do.
  super( new com.ralnoro.graphics.util.gtk.gl.Transform( ) );
  // Initialize default colors.
  color1.setValue( ColorProperty.getDefaultColor( ) );
  color2.setValue( ColorProperty.getDefaultColor( ) );
  highlightFillColor.setValue( java.awt.Color.yellow );   
  highlightEdgeColor.setValue( java.awt.Color.yellow );
  edgeColor.setValue( java.awt.Color.black );
  // Initialize default parameter values.
  thickness.setValue( 10.0 );
  edgeOn.setValue( true );
  edgeWidth.setValue( 1.0 );
  fillOn.setValue( true );
  highlightOn.setValue( false );
  highlightPercentage.setValue( 1.0 );
  gradientOn.setValue( false );
  gradientDirection.setValue( 1 );
  textureOn.setValue( false );
  textureMode.setValue( 3 );
  textureStyle.setValue( 4 );
  thresholdOn.setValue( false );
  verticalOn.setValue( true );
 }
 
 /**
  * Stores a reference to a texture image.
  * 
  * @param image An array of buffered images that are used in the rendering code.
  */
 public void setTextureImage( java.awt.image.BufferedImage[ ] image )
 {
  // The array is stored as given, so later changes to its contents by the caller show through
  // here.
  texImage = image;
 }
 
 /**
  * Returns a texture image.
  * 
  * @return An array of buffered images for texture rendering.
  */
 public java.awt.image.BufferedImage [ ] getTextureImage( )
 {
  return texImage;  
 }
 
 /**
  * Provides the code for calculation of the bounding box for an element. This method is 
  * invoked by the AComputeBoundingBoxAction.
  * 
  * @param bBoxAction A reference to the compute method to use.
  * @throws MissingValueException If a required property value is missing.
  */
  public void getBoundingBox(com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction bBoxAction) throws com.ralnoro.graphics.util.gtk.MissingValueException
  {
   // These locals shadow the fields of the same name; the scratch fields are not touched here.
   Vec3d size = bBoxAction.pt1;
   Vec3d center = bBoxAction.pt2;
     
   double dx = 0.0f;
   double dy = 0.0f;
   // Both extents are zero, so the union adds only the point already held in bBoxAction.pt2.
   size.set( dx, dy, 0.0 );
   com.ralnoro.graphics.util.BoundingBox box =  bBoxAction.getElementBoundingBox( );
   box.union( center, size );
  } 
 
  
  /**
   * A convenience method for conversion of java.awt.Image objects to BufferedImage objects.
   * 
   * @param image The source image to convert.
   * @return The converted buffered image.
   */
 public static java.awt.image.BufferedImage convertImageToBufferedImage( java.awt.Image image )
  {
   return com.ralnoro.graphics.util.gtk.gl.Image.convertImageToBufferedImage( image );
  }
 
 /**
  * Computes the rectangle for the threshold markers given standard geometry parameters.
  * 
  * @param pos The position of the bar along the thickness axis.
  * @param sv the Start value for the bar.
  * @param ev The End value fro the bar.
  * @param thick The thickness of the bar.
  * @param thresh THe threshold marker position.
  * @param vert Whether this is a vertical bar.
  * @param threshBelow A rectangle for the marker below.
  * @param threshAbove A rectangle for the marker above.
  */
 private void computeThresholdRectangles( double pos, double sv, double ev, double thick, double thresh, boolean vert, 
                                          Rectangle2D.Double threshBelow, Rectangle2D.Double threshAbove )
 {
  double halfThick = thick / 2.0D;
  // Zero width marks a marker as absent. A branch below that does not run leaves it at zero, and
  // callers skip any rectangle with zero width or height.
  threshBelow.width = 0.0f;
  threshAbove.width = 0.0f;
  // Clamping to data/percent range.
  if( ev > sv )
  {
   // Ascending bar: thresh is clamped into [sv, ev]. With sv=0, ev=100 and thresh=150, thresh
   // becomes 100, so only threshBelow is set.
   if( thresh > ev )
   {
    thresh = ev;
   }
   if( thresh < sv )
   {
    thresh = sv;
   }  
  }
  else
  {
   // Descending bar: thresh is clamped into [ev, sv]. With sv=100 and ev=0, a thresh of -20
   // becomes 0.
   if( thresh > sv )
   {
    thresh = sv;  
   }else if( thresh < ev )
   {
    thresh = ev;
   }
  }
  // The threshold markers need to be calculated from the data or percentage.
  if( vert )
  {
   // A marker is set only when it has length, so a thresh equal to sv or ev yields just one
   // rectangle.
   if( thresh != sv )
   {
    threshBelow.x = pos - halfThick;
    threshBelow.width = thick;
    threshBelow.y = sv;
    threshBelow.height = thresh - sv; 
   }
   if( thresh != ev )
   {
    threshAbove.x = pos - halfThick;
    threshAbove.width = thick;
    threshAbove.y = thresh;
    threshAbove.height = ev - thresh;
   }
  }
  else
  {
   if( thresh != sv )
   {
    threshBelow.y = pos - halfThick;
    threshBelow.height = thick;
    threshBelow.x = sv;
    threshBelow.width = thresh - sv;
   }
   if( thresh != ev )
   {
    threshAbove.y = pos - halfThick;
    threshAbove.height = thick;
    threshAbove.x = thresh;
    threshAbove.width = ev - thresh;
   } 
  }
  // Remove bad width and heights before drawing.
  removeNegativeWidthHeight( threshBelow );
  // With sv=100, ev=0 and thresh=30, threshBelow goes from y=100, height=-70 to y=30, height=70,
  // and threshAbove from y=30, height=-30 to y=0, height=30.
  removeNegativeWidthHeight( threshAbove );
 }
 
 /**
  * Build a rectangular area based on the parameterized information. This allows us to use the 
  * same rectangle for different types of rendering (traditional 2D and 3D - either as a box or
  * as an extruded 3D polygon.
  * 
  * @param pos The center of the 3D bar along the thickness (normal) axis.
  * @param sv The start value of the potentially oriented bar.
  * @param ev The end value of the oriented bar.
  * @param thick The thickness of the bar.
  * @param thresh The threshold value of the bar.
  * @param vert Whether this is a vertical bar.
  * @param r1 The rectangle where the data is being placed.
  */
 private void computeRectangle( double pos, double sv, double ev, double thick, double thresh, boolean vert, 
                                Rectangle2D.Double r1 )
 {
  double halfThick = thick / 2.0D;
  // Setup the full rectangle based on the vertical or horizontal orientation.
  if( vert )
  {
   // Vertical example: pos=50, thick=10, sv=0 and ev=80 give x=45, width=10, y=0, height=80.
   r1.y = sv;
   r1.height = ev - sv;
   r1.x = pos - halfThick;
   r1.width = thick;
  }
  else
  {
   r1.x = sv;
   r1.width = ev - sv;
   r1.y = pos - halfThick;
   r1.height = thick;     
  }
  // Remove bad width and heights before drawing.
  removeNegativeWidthHeight( r1 );
 }
 
 /**
  * A method to correct the rectangle area before usage.
  * 
  * @param r The rectangle to correct for usage.
  */
 private void removeNegativeWidthHeight( Rectangle2D.Double r )
 {
  // The same area is kept with a positive size: x=100 and width=-40 become x=60 and width=40.
  if( r.width < 0 )
  {
   r.x  += r.width;
   r.width = -r.width;  
  }
  if( r.height < 0 )
  {
   r.y  += r.height;
   r.height = -r.height;  
  }
 }
   
  /**
   * Returns whether this is a 2D or 3D object.
   * 
   * return <b>true</b> if this is a traditional 2D, <b>false</b> this is a 3D bar object.
   */
  public boolean isTwoD( )
  {
   return twoD;   
  }
  
  /**
   * Identifies if this is traditional 2D bar or an extruded 3D bar.
   * 
   * @param twoD Whether this is a 2D or 3D bar.
   */
  public void setTwoD( boolean twoD )
  {
   this.twoD = twoD;   
  }
 
 /**
  * Used to draw the three-dimensional form of this bar without gradients.
  * @param channel The Channel to use for 3D rendering.
  */
 protected void drawThreeDBar( com.ralnoro.graphics.util.gl.Channel channel, int shape, double sv, double ev, boolean vert, java.awt.Color c1, java.awt.Color c2, java.awt.Color ec, java.awt.Color tc, java.awt.Color hc, java.awt.Color hec, boolean ho, boolean eo, boolean textureNeeded, boolean threshOn, double thresh, double thick, double pos, double percentage )
 {
  drawThreeDBar( channel, shape, sv, ev, vert, c1, c2, ec, tc, hc, hec, ho, eo, textureNeeded, threshOn, thresh, thick, pos, percentage, false, 0 );   
 }
 
 /**
  * This code is the core rendering code required for the bars. It is used for
  * threshold bars, highlighting, colors etc.
  */
 protected void drawThreeDBar( com.ralnoro.graphics.util.gl.Channel channel, int shape, double sv, double ev, boolean vert, java.awt.Color c1, java.awt.Color c2, java.awt.Color ec, java.awt.Color tc, java.awt.Color hc, java.awt.Color hec, boolean ho, boolean eo, boolean textureNeeded, boolean threshOn, double thresh, double thick, double pos, double percentage, boolean go, int gd )
 {
  // The same -1 test is repeated below and in the private drawThreeDBar, so both must agree on
  // what counts as softwareRendering.
  boolean softwareRendering = ( channel.getBackbufferId( ) == -1 ); 
  if( ho )
  {
   // Enabled only when highlighting; the matching glDisable( 16 ) is at the end of this method
   // under the same condition.
   channel.glEnable( 16 );
   channel.glPolygonOffset( polygonOffsetFactor, polygonOffsetUnits );   
   // Get the rectangle that must be highlighted if highlighting is on.
   if( ho )
   {
    // The highlight runs from sv to the percentage point. With sv=0, ev=200 and percentage=0.25 it
    // covers 0 to 50.
    computeRectangle( pos, sv, sv + ( ( ev - sv ) * percentage ), thick, thresh, vert, highlightSize );   
   }
  }
  // If threshes are turned on - we will render the ranges to the left and right of the threshold.
  if( threshOn )
  {
   // The segment below thresh gets c1/c2 and the texture, while the segment above gets only tc.
   // The draw order follows the bar's direction.
   computeThresholdRectangles( pos, sv, ev, thick, thresh, vert, threshBelow, threshAbove );
   // If the bar is oriented descending, draw above the thesh using the thresh color and below using the other color (track original value processing).
   if( ev < sv )
   {
    // Draw above the threshold  ( even if the color is empty ).
    if( ( threshAbove.width != 0 ) && ( threshAbove.height != 0 ) )
    {
     drawThreeDBar( channel, shape, vert, tc, tc, ec, eo, thick, threshAbove, center, size, ho, go, gd );
    }
    // Draw below the threshold ( even if the color is empty ).
    if( ( threshBelow.width != 0 ) && ( threshBelow.height != 0 ) )
    {
     if( textureNeeded )
     {
      channel.glEnable( 10 );
     }
     drawThreeDBar( channel, shape, vert, c1, c2, ec, eo, thick, threshBelow, center, size, ho, go, gd );
     if( textureNeeded )
     {
      channel.glDisable( 10 );
     }  
    }    
   }
   else
   {
    // Draw below the threshold ( even if the color is empty ).
    if( ( threshBelow.width != 0 ) && ( threshBelow.height != 0 ) )
    {
     if( textureNeeded )
     {
      channel.glEnable( 10 );
     }
     drawThreeDBar( channel, shape, vert, c1, c2, ec, eo, thick, threshBelow, center, size, ho, go, gd );
     if( textureNeeded )
     {
      channel.glDisable( 10 );
     }  
    } 
    // Draw above the threshold  ( even if the color is empty ).
    if( ( threshAbove.width != 0 ) && ( threshAbove.height != 0 ) )
    {
     drawThreeDBar( channel, shape, vert, tc, tc, ec, eo, thick, threshAbove, center, size, ho, go, gd );
    }    
   }
  }
  else
  { 
   if( textureNeeded )
   {
    channel.glEnable( 10 );
   }
   // Determine the starting point of the data.
   computeRectangle( pos, sv, ev, thick, thresh, vert, fullSize );
   // Special case for software backbuffer to handle fill on top of fill.
   // This is required to ensure that we can fill the area that wasn't covered by highlighting.
   if( softwareRendering && ho )
   {
    // On the software path a partial highlight is drawn as two boxes, the highlighted part and the
    // rest, instead of one full box.
    if( percentage < 1 )
    {
     // If the percentage has a value, we need to apply a color.
     java.awt.Color middleColor = c1;
     // With gradients on, the colour at the split is interpolated. With percentage=0.25, c1
     // red=255 and c2 red=0, r = 1 + 0.75 * (0 - 1) = 0.25.
     if( go )
     {
      // From right to left. We need to get color1 for region under percentage.
      // Take color1 region and go to color atpercentage to use as the end color value and start the area in percentage + 1 with that as the start color.
      float r = ( float) lerp( ( 1.0D - percentage ), c1.getRed( ) / 255.0, c2.getRed( ) / 255.0 );
      float g = ( float) lerp( ( 1.0D - percentage ), c1.getGreen( ) / 255.0, c2.getGreen( ) / 255.0 );
      float b = ( float) lerp( ( 1.0D - percentage ), c1.getBlue( ) / 255.0, c2.getBlue( ) / 255.0 );
      middleColor = new java.awt.Color( r, g, b );
     }
     // Draw the highlight.
     drawThreeDBar( channel, shape, vert, middleColor, c2, hc, eo, thick, highlightSize, center, size, true, go, gd );
     // Now draw from the ev back to the remaining percentage.
     computeRectangle( pos, sv + ( ( ev - sv ) * percentage ), ev, thick, thresh, vert, fullSize );
     // Now draw from the end value back to the beginning without highlight or edge (for non existent highlight).
     drawThreeDBar( channel, shape, vert, c1, middleColor, hc, eo, thick, fullSize, center, size, false, go, gd );
    }
    else
    {
     // Full percentage - render as normal. No need for any intermixing or weird fills.
     drawThreeDBar( channel, shape, vert, c1, c2, hc, eo, thick, fullSize, center, size, true, go, gd );
    }
   }
   else
   {
    // Non-highlighted bars, and all bars when not softwareRendering, are drawn in one piece with
    // the normal edge colour.
    drawThreeDBar( channel, shape, vert, c1, c2, ec, eo, thick, fullSize, center, size, false, go, gd );
   }
   if( textureNeeded )
   {
    channel.glDisable( 10 );
   }
  }
  // If highlighting is on, then we need to draw the highlight information as a new form after the original element.
  if( ho )
  {
   // On the software path edges are forced on and drawn in hc, so fill and edge match.
   if( softwareRendering )
   {
    // Highlight fill and edge is the same.
    drawThreeDBar( channel, shape, vert, hc, hc, hc, true, thick, highlightSize, center, size, ho, go, gd );    
   }
   else
   {
    drawThreeDBar( channel, shape, vert, hc, hc, hec, eo, thick, highlightSize, center, size, ho, go, gd );    
   }

   // Must stay paired with the glEnable( 16 ) at the top, or the state leaks into later elements.
   channel.glDisable( 16 );
  }
 }
 private void drawThreeDBar( com.ralnoro.graphics.util.gl.Channel channel, int shape, boolean vert, java.awt.Color c, java.awt.Color c2, java.awt.Color ec, boolean eo, double thick, java.awt.geom.Rectangle2D.Double r, com.ralnoro.graphics.util.Vec3d center, com.ralnoro.graphics.util.Vec3d size, boolean ho, boolean go, int gd )
 {
  // center and size are the caller's scratch vectors and are overwritten on every call.
  int fillStyle;
  channel.glColor( c );
  channel.glEdgeColor( ec );
  size.x = r.width;
  size.y = r.height;
  size.z = thick;
  center.x = r.x + size.x / 2;
  center.y = r.y + size.y / 2;
  center.z = 0;
  // The push/pop pair limits the translate and rotate to this one bar.
  channel.glPushMatrix( );
  channel.glTranslate( center.x, center.y, center.z );
  // Horizontal bars are rotated 90 degrees about z, so the extents are swapped first. With
  // width=80 and height=10, size becomes x=10 and y=80, and the 80 ends up along world x after
  // rotation.
  if( !vert )
  {
   double temp = size.x;
   size.x = size.y;
   size.y = temp;
   // This orients the scene in 2D. We by default orient towards positive -z axis.
   channel.glRotate( 90, 0, 0, 1 );
  }
  // On the software path the style comes from ho and eo, and gradients choose the shade model.
  if( channel.getBackbufferId() == -1 )
  {
   // Determine the fill style.
   if( ho )
   {
    if( eo )
    {
     // The same value getGLFillStyle returns for edge only.
     fillStyle = 2;
    }
    else
    {
     fillStyle = 6;
    }
   }
   else
   {
    // The same value getGLFillStyle returns for fill without edge.
    fillStyle = 3; 
   }
   if( go )
   {
    channel.glShadeModel( 0 );
   }
   else
   {
    channel.glShadeModel( 1 );
   }
  }
  else
  {
   // Determine the fill style.
   if( ho )
   {
    fillStyle = 6;
    // Highlighting for GL always has line at this point only!!
    channel.glLineWidth( 1.0f );
    // Scales the highlight box by 0.1% (80 becomes 80.08), so the outline is slightly larger than
    // the bar beneath it.
    size.x *= 1.001;
    size.y *= 1.001;
   }
   else
   {
    fillStyle = BuildAction.getGLFillStyle( true, eo );  
   }
   // On this path gradients never reach Box.drawBox.
   go = false;
  }
  switch( shape )
  {
   // Shape 1 draws a cylinder with radius size.x/2 and length size.y; every other value draws a
   // box.
   case 1:
    channel.glEnable( 8 );
    com.ralnoro.graphics.util.gtk.gl.Cylinder.drawCylinder( channel, size.x / 2, size.y, c, ec, fillStyle, true, true, true, 0, 64, false );
    break;
   default:
    // Box.drawBox turns negative sizes positive in place.
    channel.glPolygonMode( fillStyle );
    // The box is already facing the right way when rendered (normal is facing into the -z axis).
    com.ralnoro.graphics.util.gtk.gl.Box.drawBox( channel, size, false, go, gd, c, c2 );
   break;
  }
  channel.glPopMatrix( );
 }
 /**
  * Linear interpolation of value.
  */
 private static double lerp( double alpha, double d1, double d2 )
 {
  // alpha 0 gives d1 and alpha 1 gives d2. With alpha=0.75, d1=1.0 and d2=0.0 the result is 0.25.
  return d1 + alpha * ( d2 - d1 );   
 }
  
 /**
  * Draws the two-dimensional form of this bar element optimized based on the parameters supplied.
  * 
  * @param channel The Channel used for rendering.
  * @param sv The start value that the bar starts at.
  * @param ev The end value that the barn ends at.
  * @param vert Whether they bar is vertical or hoizontal.
  * @param c1 The color of this bar.
  * @param c2 The color for the end of linear gradients on the bar.
  * @param ec The edge color of this bar.
  * @param tc The threshold color for this bar.
  * @param fo Whether the fill is on or off.
  * @param go Whether the gradients are turned on.
  * @param gd The gradient direction.
  * @param textureNeeded Whether textures are needed on this bar, or not.
  * @param threshOn Whether a thresh is available for this bar.
  * @param thresh The threshold value for this bar.
  * @param thick The thickness of this bar that is used on the normal axis to extrude the 2D shape to.
  * @param ew The edge width of this bar.
  * @param pos The current position along the thickness axis.
  */
 protected void drawTwoDBar( com.ralnoro.graphics.util.gl.Channel channel, double sv, double ev, boolean vert, java.awt.Color c1, java.awt.Color c2, java.awt.Color ec, java.awt.Color tc,  java.awt.Color hc, java.awt.Color hec,  boolean fo, boolean eo, boolean go, boolean ho, int gd, boolean textureNeeded, boolean threshOn, double thresh, double thick, double ew, double pos, double percentage )
 {
  // Ensure that the cached full size rectangle is properly calculated from the parameters supplied.
  computeRectangle( pos, sv, ev, thick, thresh, vert, fullSize );
  channel.glEdgeColor( ec );
  channel.glLineWidth( ( float ) ew );
  channel.glPolygonMode( BuildAction.getGLFillStyle( fo, eo ) );
  // The texture applies only to the base fill, not to the threshold or highlight drawn after it.
  if( textureNeeded )
  {
   channel.glEnable( 10 );
  }
  if( go )
  {
   // The gradient runs from c1 at the (x, y) corner to c2 at the opposite corner, in direction gd.
   channel.glRect( fullSize.x, fullSize.y, c1, 1.0f, fullSize.x + fullSize.width, fullSize.y + fullSize.height, c2, 1.0f, gd );   
  }
  else
  {
   channel.glColor( c1 );
   channel.glRect( fullSize.x, fullSize.y, fullSize.x + fullSize.width, fullSize.y + fullSize.height );
  }
  if( textureNeeded )
  {
   channel.glDisable( 10 );
  }  
  // If threshes are turned on - we will render the ranges to the left and right of the threshold.
  if( threshOn )
  {
   // Get the dimensions for the threshold rectangles.
   computeThresholdRectangles( pos, sv, ev, thick, thresh, vert, threshBelow, threshAbove );
   // Draw above the threshold.
   if( ( threshAbove.width != 0.0 ) && ( threshAbove.height != 0.0 ) )
   {
    // Only the part above thresh is painted over, in tc; the part below keeps the base fill.
    channel.glColor( tc );
    channel.glRect( threshAbove.x, threshAbove.y, threshAbove.x + threshAbove.width, threshAbove.y + threshAbove.height ); 
   } 
  } 
  // Check for highlighting - optionally turned on. This area goes from the start value to the percentage value.
  if( ho && ( percentage <= 1.0 ) && ( percentage >= 0.0 ) )
  {
   // A percentage outside [0, 1] draws no highlight at all.
   channel.glColor( hc );
   channel.glEdgeColor( hc );
   // This reuses fullSize, which is safe because the base fill has already been drawn.
   computeRectangle( pos, sv, sv + ( ( ev - sv ) * percentage ), thick, thresh, vert, fullSize );
   // Ensure we draw a hightlight outline around the items.
   channel.glPolygonMode( 6 );
   channel.glLineWidth( 2.0f );
   channel.glRect( fullSize.x, fullSize.y, fullSize.x + fullSize.width, fullSize.y + fullSize.height ); 
   // Line width and polygon mode are set back to 1.0 and the fill-only style after the outline.
   channel.glLineWidth( 1.0f );
   channel.glPolygonMode( 3 );
  }
 }
}
