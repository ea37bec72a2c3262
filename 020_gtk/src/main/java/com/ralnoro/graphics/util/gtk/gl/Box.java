package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABox;

/**
 * Renders a three dimensional box shape.
 * Prior to render calls, the color should be set using the <code>color</code> property.
 * Prior to render calls, the edge color should be set using the <code>edgeColor</code> property.
 * For filled shapes, the texture definition (if texturing is turned on) shoudl be specified using
 * the texture properties.
 */
public class Box extends com.ralnoro.graphics.util.gtk.ABox
{
 /**
  * A convenience method that allows the drawing of a box-shape from with only color, lighting
  * and maxtrix state affecting the draw results.
  * 
  * @param channel The Channel used for rendering.
  * @param sizeX The x-extent of the box.
  * @param sizeY The y-extent of the box.
  * @param sizeZ The z-extent of the box.
  * @param color The fill color of the box.
  * @param edgeColor the edge color of the box.
  * @param origin The origin of the box.
  * @param edgeOn whether to enable edges of the box.
  * @param fillOn Whether to fill the box.
  */
 public static void drawBox( com.ralnoro.graphics.util.gl.Channel channel, double sizeX, double sizeY, double sizeZ, java.awt.Color color, java.awt.Color edgeColor, int origin, boolean edgeOn, boolean fillOn )
 {
  // Normals are not reversed by default.
  drawBox( channel, sizeX, sizeY, sizeZ, color, edgeColor, origin, edgeOn, fillOn, false );
 }
 /**
  * A convenience method that allows the drawing of a box-shape from with only color, lighting
  * and maxtrix state affecting the draw results.
  * 
  * @param channel The Channel used for rendering.
  * @param sizeX The x-extent of the box.
  * @param sizeY The y-extent of the box.
  * @param sizeZ The z-extent of the box.
  * @param color The fill color of the box.
  * @param edgeColor the edge color of the box.
  * @param origin The origin of the box.
  * @param edgeOn whether to enable edges of the box.
  * @param fillOn Whether to fill the box.
  * @param isNormalsReversed set to <b>true</b> if the normals need to be reversed (for lighting) while
  * rendering.
  */
 public static void drawBox( com.ralnoro.graphics.util.gl.Channel channel, double sizeX, double sizeY, double sizeZ, java.awt.Color color, java.awt.Color edgeColor, int origin, boolean edgeOn, boolean fillOn, boolean isNormalsReversed )
 {
  // New vectors are made on each call, so the caller's values are never changed here.
  com.ralnoro.graphics.util.Vec3d size = new com.ralnoro.graphics.util.Vec3d( );
  com.ralnoro.graphics.util.Vec3d center = new com.ralnoro.graphics.util.Vec3d( );
  size.x = sizeX;
  size.y = sizeY;
  size.z = sizeZ;
  // Translate for the position.
  if( origin != 0 )
  { 
   // Only a non-zero origin moves the box. The move is undone by the opposite translate below, not
   // by a matrix push.
   ABox.computeCenter( size.x, size.y, size.z, origin, center );
   channel.glTranslate( center.x, center.y, center.z );
  }
  // Draw the box itself with outline edges and filling using appropriate color settings.
  channel.glPushAttrib( 0 );
  // Colour and polygon mode are changed inside the pushAttrib/popAttrib pair.
  channel.glColor( color );
  channel.glEdgeColor( edgeColor );
  channel.glPolygonMode( BuildAction.getGLFillStyle( fillOn, edgeOn ) );
  drawBox( channel, size, isNormalsReversed );
  
  channel.glPopAttrib( );
  // Restore any translations done.
  if( origin != 0 )
  {
   // Must mirror the translate above exactly, using the same center.
   channel.glTranslate( -center.x, -center.y, -center.z );
  }
  // The inner drawBox sets the front face per face, and reversed normals leave it at 1, so it is
  // reset here.
  channel.glFrontFace( 0 );
 }
 
 /**
  * Draws a box formatted for the proper normals.
  * @param channel The Channel instance to use for rendering.
  * @param size The size of the box to render.
  * @param isNormalsReversed Whether normals are reversed on the backside.
  */
 public static void drawBox( com.ralnoro.graphics.util.gl.Channel channel, com.ralnoro.graphics.util.Vec3d size, boolean isNormalsReversed )
 {
  // c1 and c2 are read only when go is true, so these nulls are never used.
  drawBox( channel, size, isNormalsReversed, false, 0, null, null );
 }

 /**
  * Draws a box formatted for the proper normals. This code is optimized for GL rendering and can handle
  * a number of different types of optimized and formatted box objects.
  * @param channel The Channel instance to use for rendering.
  * @param size The size of the box to render.
  * @param isNormalsReversed Whether normals are reversed on the backside.
  * @param go set to <b>true</b> if we are using gradients on this box.
  * @param gd The direction of the gradient.
  * @param c1 The first color used for linear interpolation.
  * @param c2 The second color used for linear interpolation.
  */ 
 public static void drawBox( Channel channel, Vec3d size, boolean isNormalsReversed, boolean go, int gd, java.awt.Color c1, java.awt.Color c2 )
 {
  // Handle drawing of negative bar sizes.
  if( size.x < 0 )
  {
   // The caller's vector is changed in place. The size fields of BaseBar end up positive after
   // this.
   size.x = -size.x;
  }
  if( size.y < 0 )
  {
   size.y = -size.y;
  }
  if( size.z < 0 )
  {
   size.z = -size.z;   
  }
  // boxData holds, for each of the 6 faces, one normal followed by four vertices, so 30 entries
  // are read in order.
  int boxDataIndex = 0;
  com.ralnoro.graphics.util.Vec3d p = ABox.boxData[ boxDataIndex ];
  channel.glBegin( 2 );
  for( int face = 0; face < 6; ++face )
  {
   p = ABox.boxData[ boxDataIndex ];
   if( isNormalsReversed )
   {
    // Reversed normals go with the opposite front-face winding.
    channel.glFrontFace( 1 );
    channel.glNormal( -p.x, -p.y, -p.z );
   }
   else
   {
    channel.glFrontFace( 0 );
    channel.glNormal( p.x, p.y, p.z );
   }
   ++boxDataIndex;
   // Adjust for gradients.
   if( go )
   {
    // With gradients on, faces 0 and 1 are solid c1 and c2.
    if( face == 0 )
    {
     channel.glColor( c1 );
    }
    else if( face == 1 )
    {
     channel.glColor( c2 );     
    }
   } 
   for( int vertex = 0; vertex < 4; ++vertex )
   {
    p = ABox.boxData[ boxDataIndex ];
    // Adjust for gradients.
    if( go )
    {
     // On the other four faces the first two vertices get c1 and the last two get c2, so the
     // colour blends across each face.
     if( ( face != 0 ) && ( face != 1 ) )
     {
      if( vertex < 2  )
      {
       channel.glColor( c1 );
      }
      else
      {
       channel.glColor( c2 );
      }
     }
    }
    // boxData entries are scaled by size per axis.
    channel.glVertex( p.x * size.x, p.y * size.y, p.z * size.z );
    ++boxDataIndex;
   }
   channel.glBound( );
  }
  channel.glEnd( ); 
 }
 /**
  * A simple constructor that initializes the node.
  */
 public Box( )
 {
  super( new com.ralnoro.graphics.util.gtk.gl.Transform( ) );
 }
 
 /**
  * Implementation of rendering method invoked by an action visitor.
  * 
  * @param buildAction A buildAction instance used for this rendering.
  */
 public void render( com.ralnoro.graphics.util.gtk.ABuildAction buildAction ) throws com.ralnoro.graphics.util.gtk.MissingValueException
 {
  // All properties are read at the current value index of the build action.
  BuildAction ba = BuildAction.castBuildAction( buildAction );
  int index = ba.getValueIndex( );
  drawBox( ba.getChannel( ), sizeX.getValue( index ), sizeY.getValue( index ), sizeZ.getValue( index ), 
           color.getValue( index ), edgeColor.getValue( index ), origin.getValue( index ),
           edgeOn.getValue( index ), fillOn.getValue( index ), isNormalsReversed( ) );
 }
}
