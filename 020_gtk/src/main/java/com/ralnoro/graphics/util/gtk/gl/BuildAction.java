package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gtk.ABuildAction;

/**
 * This class is the OpenGL implementation of the build action. The build action contains state information used
 * to render each element in the scene during its standard rendering pass.
 */
public class BuildAction extends ABuildAction
{
 /**
  * Whether display lists for forming the model are produced.
  */
 private boolean displayListCreate = true;

 /**
  * The display list associated with this model.
  * By default, the name of the display list is zero.
  */
 private long displayListName;
 
 /**
  * A constructor that pass the specified <code>channel</code> to the super constructor 
  * and initializes other values.
  */
 public BuildAction( com.ralnoro.graphics.util.gl.Channel aChannel )
 {
  // The reset action shares this channel and is linked back to this action.
  super( new com.ralnoro.graphics.util.gtk.gl.ResetAction( aChannel ), aChannel );
  // Tell the reset action who to go to 
  getResetAction( ).setCompanionAction( this );
 }
 
 public com.ralnoro.graphics.util.gl.Channel getChannel( )
 {
  return ( com.ralnoro.graphics.util.gl.Channel ) getGraphicsContext( );
 }
 
 public void apply( com.ralnoro.graphics.util.gtk.Element element )
 {
  com.ralnoro.graphics.util.gl.Channel channel = getChannel( );
  // Every element starts with the same front face and with state 0 disabled, whatever the previous
  // element left.
  channel.glFrontFace( 0 );
  channel.glDisable( 0 );
  super.apply(element);
 }
 
 public static BuildAction castBuildAction( com.ralnoro.graphics.util.gtk.ABuildAction anABuildAction )
 {
  // Throws ClassCastException if the action is not this GL BuildAction.
  return ( BuildAction) anABuildAction;
 }
 
 /**
  * Sets whether or not model display lists need to be created. 
  * Defaults to true.
  */
 public void setDisplayListCreate( boolean onOrOff )
 {
  displayListCreate = onOrOff;
 }
 
 /**
  * Provides access to the display list creation property.
  * 
  * @return true if the model needs to be stored in a display list, or false otherwise.
  */
 public boolean isDisplayListCreationEnabled( )
 {
  return displayListCreate;
 }

 /**
  * Sets the display list name where OpenGL commands will be directed for this model.
  */
 public void setDisplayListName( long name )
 {
  // The name is zero until it is set.
  displayListName = name;
 }
 
 /**
  * Provides access to the display list name where OpenGL primitives are directed.
  */
 public long getDisplayListName( )
 {
  return displayListName;
 }

 /**
  * Pushes the selection information onto the selection buffer. Used for selection picking.
  * 
  * @param e The element to use for the selection push.
  */ 
 public void pushName( com.ralnoro.graphics.util.gtk.Element e )
 {
  if( this.useNameStack )
  {
   // Nothing is pushed unless useNameStack is set.
   pushName( this.getChannel( ), this.getValueIndex( ), e );   
  }
 }
 
 /**
  * Pops the selection information from the selection buffer. Used for selection picking.
  */
 public void popName( com.ralnoro.graphics.util.gtk.Element e )
 {
  if( this.useNameStack )
  {
   popName( this.getChannel( ), e );    
  }
 }
 
 /**
  * Pushes the selection information onto the selection buffer. Used for selection picking.
  * 
  * @param channel The channel to use.
  * @param valueIndex The value index used to build the selection entry.
  * @param e The element to use for the selection push.
  */ 
 public static void pushName( com.ralnoro.graphics.util.gl.Channel channel, int valueIndex, com.ralnoro.graphics.util.gtk.Element e )
 {
  com.ralnoro.graphics.util.gtk.SelectEntry entry = e.buildSelectEntry( valueIndex );
  channel.glPushName( entry );
  // Elements that can have select details get an extra null entry above their own.
  if( com.ralnoro.graphics.util.gtk.gl.BuildAction.canHaveSelectDetails( e ) )
  {
   channel.glPushName( null );
  }
 }
 
 /**
  * Pops the selection information from the selection buffer. Used for selection picking.
  */
 public static void popName( com.ralnoro.graphics.util.gl.Channel channel, com.ralnoro.graphics.util.gtk.Element e )
 {
  channel.glPopName( );
  // Pops the same count that pushName pushed for this element, so both must be called with the
  // same element.
  if( com.ralnoro.graphics.util.gtk.gl.BuildAction.canHaveSelectDetails( e ) )
  {
   channel.glPopName( );
  }
 }
 
 /**
  * Returns the GL style to be used during rendering. This method converts
  * from a boolean based set of values to the GL constant value.
  * 
  * @param fillOn Whether to use the fill style.
  * @param edgeOn Whether to use the edge style.
  * @return The style to be used with the specified low-level graphics system.
  */ 
 public static int getGLFillStyle( boolean fillOn, boolean edgeOn )
 {
  // Used when neither fill nor edge is on.
  int result = 5;
  // fill+edge gives 4, fill only 3, edge only 2, and neither 5.
  if( fillOn )
  {
   if( edgeOn )
   {
    result = 4;
   }
   else
   {
    result = 3;
   }
  }
  else if( edgeOn )
  {
   result = 2; 
  }
  return result;
 }  
}
