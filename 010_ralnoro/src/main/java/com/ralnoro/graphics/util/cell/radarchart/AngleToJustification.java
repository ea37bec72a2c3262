/*
 * Maps an angle in radians, read per series from the input property, to one justification code,
 * horizontal or vertical as chosen by the justification field. With inside set, it uses the sector
 * tables in this class. Otherwise it uses ALabel.getJustificationByAngle. The instance is also
 * exposed as its own IntegerPipe through value.
 */
package com.ralnoro.graphics.util.cell.radarchart;

import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.ALabel;
import com.ralnoro.graphics.util.gtk.IntegerPipe;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericProperty;
import com.ralnoro.graphics.util.gtk.PropertyContainer;

class AngleToJustification extends PropertyContainer implements IntegerPipe {
   public static final int HORIZONTAL_JUSTIFICATION = 0;
   public static final int VERTICAL_JUSTIFICATION   = 1;

   private int justification = 0;
   private boolean inside;
   
   
   public final NumericProperty input = new NumericProperty(this, true);
   public final IntegerPipe value = this;
   
   
   public AngleToJustification() {
      this(HORIZONTAL_JUSTIFICATION);
   }

   public AngleToJustification(int justification) {
      this(justification, false);
   }

   public AngleToJustification(int justification, boolean inside) {
      this.justification = justification;
      this.inside = inside;
   }

   public void init(AInitAction initAction) {
      super.init(initAction);
   }


   public void setJustification(int justification) {
      this.justification = justification;
   }

   /**
    * Fills a fresh two-slot array on each call, slot 0 horizontal and slot 1 vertical, then
    * returns the slot picked by justification. So justification must be 0 or 1, or the lookup
    * throws ArrayIndexOutOfBoundsException. A MissingValueException from input propagates
    * unchanged.
    */
   public int getValue(int seriesIndex) throws MissingValueException {
      int[] justifications = new int[2];
      double angle = this.input.getValue(seriesIndex);
      if (inside) {
         getJustificationByAngle(angle, justifications);
         return justifications[this.justification];
      }
      else {
         ALabel.getJustificationByAngle(angle, justifications);
         return justifications[this.justification];
      }
   }


   // upper bounds of the angle sectors, in steps of 45 degrees offset by 22.5 degrees
   private static double[] ranges = 
   {    
    Math.PI * (1.0/8.0),
    Math.PI * (3.0/8.0),
    Math.PI * (5.0/8.0),
    Math.PI * (7.0/8.0),
    Math.PI * (9.0/8.0),
    Math.PI * (11.0/8.0),
    Math.PI * (13.0/8.0),
    Math.PI * (15.0/8.0),
    Math.PI * (17.0/8.0),
    };

   static private int[] hJustification =  { 
           2, 
           2, 
           2, 
           0, 
           0, 
           0, 
           0, 
           2,
           2,
           2,
           2,
           1,
           2,
         };

   static private int[] vJustification = { 
           3, 
           0, 
           0, 
           0, 
           0,
           3,          
           3,
           3,
           1,
           1,
           3,
           3,
           3,
         };
   

   /**
    * Folds the angle into one turn, adding 2π back because Java's % keeps the sign. It then counts
    * the sector bounds the angle strictly exceeds, and that count indexes both tables. Example:
    * -π/2 becomes 3π/2 ≈ 4.71, which passes the six bounds up to 11π/8 ≈ 4.32, so i = 6. An angle
    * equal to a bound stays in the lower sector, and anything above 15π/8 gives i = 8.
    */
   public static void getJustificationByAngle(double angle, int[] justifications) {
      double modedAngle = angle % (2.0 * Math.PI);
      if (modedAngle < 0.0) {
         modedAngle += 2.0 * Math.PI;
      }
      int i = 0;
      while (i < ranges.length && modedAngle > ranges[i]) {
         i++;
      }
      justifications[0] = hJustification[i];
      justifications[1] = vJustification[i];
   }
   
}
