/*
 * A Swing label that can be drawn vertically: setOrientation switches between HORIZONTAL and
 * VERTICAL, and updateUI installs either the look-and-feel UI or one shared VerticalLabelUI.
 */
package com.ralnoro.graphics.util;

import javax.swing.Icon;
import javax.swing.JLabel;

public class ExtendedJLabel extends JLabel
{
   /**
    * Basic ctor
    */
   public ExtendedJLabel(String text, Icon icon, int horizontalAlignment)
   {
      super(text, icon, horizontalAlignment);
   }

   /**
    * Basic ctor
    */
   public ExtendedJLabel(String text, int horizontalAlignment)
   {
      super(text, horizontalAlignment);
   }

   /**
    * Basic ctor
    */
   public ExtendedJLabel(String text)
   {
      super(text);
   }

   /**
    * Basic ctor
    */
   public ExtendedJLabel(Icon image, int horizontalAlignment)
   {
      super(image, horizontalAlignment);
   }

   /**
    * Basic ctor
    */
   public ExtendedJLabel(Icon image)
   {
      super(image);
   }

   /**
    * Basic ctor
    */
   public ExtendedJLabel()
   {
      super();
   }


   public int getOrientation()
   {
      return orientation;
   }


   /**
    * Values other than HORIZONTAL and VERTICAL are ignored, and repeating the current orientation
    * returns early, so updateUI runs only on a real change.
    */
   public void setOrientation(int orient)
   {
      switch (orient)
      {
         case VERTICAL:
         case HORIZONTAL:
            if (orientation == orient)
               return;
            orientation = orient;
            updateUI();
         default:
            break;
      }
   }

   /**
    * Look-and-feel refreshes also call this, so a vertical label keeps the vertical UI instead of
    * getting the default one.
    */
   public void updateUI()
   {
      if (orientation == HORIZONTAL)
         super.updateUI();
      else
         setUI(verticalUI);
   }

   /**
    * This one instance is shared by every vertical ExtendedJLabel.
    */
   protected static VerticalLabelUI verticalUI = new VerticalLabelUI(false);


   private int orientation = HORIZONTAL;

}
