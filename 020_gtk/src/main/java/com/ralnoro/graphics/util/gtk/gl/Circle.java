package com.ralnoro.graphics.util.gtk.gl;

/**
 * Renders a two dimensional filled circle. As another optimization for rendering, it is possible
 * to just render the edges of a circle (no fill).
 * 
 * This element uses the following properties to control how it is applied and rendered:
 * 
 * <ul>
 * <li>color</li>
 * <li>edgeColor</li>
 * <li>edgeOn</li>
 * <li>fillOn</li>
 * <li>radius</li>
 * <li>precision</li>
 * </ul>
 */
public class Circle extends com.ralnoro.graphics.util.gtk.ACircle 
{
 /**
  * A constructor that concatenates the appropriate empty transform object
  * which is used for position and rotation transforms.
  */
 public Circle( )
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
  BuildAction ba = BuildAction.castBuildAction( buildAction );
  int index = ba.getValueIndex( );
  drawCircle( ba.getChannel( ), radius.getValue( index ),color.getValue( index ), edgeColor.getValue( index ), edgeOn.getValue( index ), fillOn.getValue( index ), precision.getValue( index ) );    
 }
 
 /**
  * Does the actual circle rendering.
  */ 
 public static void drawCircle( com.ralnoro.graphics.util.gl.Channel channel, double radius, java.awt.Color color, java.awt.Color edgeColor, boolean edgeOn, boolean fillOn, int precision )
 {
  // precision is the vertex count. Zero or a negative value emits no vertices.
  int numOfEdges = precision; 
  // Colour and polygon mode are changed inside the pushAttrib/popAttrib pair.
  channel.glPushAttrib( 0 );
  channel.glColor( color );
  channel.glEdgeColor( edgeColor );
  channel.glPolygonMode( BuildAction.getGLFillStyle( fillOn, edgeOn ) );
  channel.glBegin( 2 );
  channel.glNormal( 0, 0, 1 );
  
  // With precision 4 the angles are 0, PI/2, PI and 3*PI/2, giving a square.
  double angleIncrement = ( Math.PI * 2 ) / numOfEdges;
  double angle = 0;
  for(int i = 0; i < numOfEdges; i++ )
  {
   angle = angleIncrement * i;
   double x = Math.cos( angle ) * radius;
   double y = Math.sin( angle ) * radius;
   // Vertices go counter-clockwise around the origin at z=0, matching the +z normal.
   channel.glVertex( x, y, 0 );
  } 
  channel.glEnd( );   
  channel.glPopAttrib( );
 }
}
