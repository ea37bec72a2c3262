package com.ralnoro.graphics.components;

import com.ralnoro.util.Util;

/**
 * This class represents the model for an Axis Wall Component.
 */
public class AxisWallModel extends ModelBase
{

   private FillStyle wallFillStyle = new FillStyle();
   private FillStyle floorFillStyle = new FillStyle();

   /**
    * Apply all of the properties from the specified object to this
    * object.
    * 
    * @param theOtherObject The object from which the property values are
    * retrieved.
    */
   public final void apply(AxisWallModel theOtherObject)
   {
      // A null source is a no-op: nothing changes and no event fires.
      if (theOtherObject == null) {
         return;
      }

      // disable property change events
      disablePropertyChange();

      // The values are applied into the existing instances, so the contained models registered in
      // the constructor remain the same objects. Only the two fill styles are copied here.
      wallFillStyle.apply(theOtherObject.wallFillStyle);
      floorFillStyle.apply(theOtherObject.floorFillStyle);

      // enable property change events
      enablePropertyChange();
      // fire property change event for entire model.
      firePropertyChange("", null, this);
   }

   /**
    * Constructs a new <code>AxisWallModel</code> object. 
    * <p> 
    * Sets "wallFillStyle" and "floorFillStyle" as contained models.
    */

   public AxisWallModel()
   {
      // Register both fill styles as contained models under their property names.
      setContainedModel("wallFillStyle", wallFillStyle);
      setContainedModel("floorFillStyle", floorFillStyle);
   }

   /**
    * Sets wall fill style information as a <code>FillStyle</code> object.
    * 
    * @param newWallFillStyle
    *           the wall fill style.
    * @throws IllegalArgumentException
    *            if <code>newWallFillStyle</code> is <code>null</code>.
    */
   public final void setWallFillStyle(FillStyle newWallFillStyle)
   throws IllegalArgumentException
   {
      // Null is rejected before any change, so the wall fill style is never null.
      if (newWallFillStyle == null) {
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      }

      FillStyle oldValue = wallFillStyle;
      wallFillStyle = newWallFillStyle;

      firePropertyChange("wallFillStyle", oldValue, newWallFillStyle);
   }

   /**
    * Retrieves wall fill style information as a <code>FillStyle</code> object.
    * 
    * @return The fill style for the wall.
    */
   public final FillStyle getWallFillStyle()
   {
      return wallFillStyle;
   }

   /**
    * Sets floor fill style information as a <code>FillStyle</code> object.
    * 
    * @param newFillStyle
    *           the floor fill style.
    * @throws IllegalArgumentException
    *            if <code>newFillStyle</code> is <code>null</code>.
    */
   public final void setFloorFillStyle(FillStyle newFillStyle)
   throws IllegalArgumentException
   {
      if (newFillStyle == null) {
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      }

      FillStyle oldValue = this.floorFillStyle;
      this.floorFillStyle = newFillStyle;

      firePropertyChange("floorFillStyle", oldValue, newFillStyle);
   }

   /**
    * Retrieves floor fill style information as a <code>FillStyle</code> object.
    * 
    * @return The fill style for the floor.
    */
   public final FillStyle getFloorFillStyle()
   {
      return floorFillStyle;
   }

   /**
    * Indicates if the argument object is identical to this object.
    * This is true if both objects are of the same class, if the
    * wallFillStyles are equal as determined by the 
    * {@link com.ralnoro.util.Util#equal(Object, Object) equal(Object, Object)} method,
    * if the floorFillStyles are equal as determined by the 
    * {@link com.ralnoro.util.Util#equal(Object, Object) equal(Object, Object)} method,
    * and if the underlying <code>ModelBase</code> class
    * determines the objects to be equal.
    * 
    * @param obj
    *           The model to which to compare.
    * @return <code>true</code> if the identical and <code>false</code> otherwise.
    */
   public boolean equals(Object obj)
   {
      if (this == obj) {
         return true;
      }

      if (obj == null || !getClass().equals(obj.getClass())) {
         return false;
      }

      AxisWallModel arg = (AxisWallModel) obj;

      // Both fill styles are compared before the superclass state.
      if (!(Util.equal(this.wallFillStyle, arg.wallFillStyle) &&
            Util.equal(this.floorFillStyle, arg.floorFillStyle))) {
         return false;
      }

      return super.equals(arg);
   }

   /**
    * Returns a hash code for this object.
    * 
    * @return	The hash code.
    */
   public int hashCode()
   {
      // The hash depends only on the class name. It stays stable while the fill styles change and
      // agrees with equals, which requires identical classes.
      return getClass().getName().hashCode();
   }

}
