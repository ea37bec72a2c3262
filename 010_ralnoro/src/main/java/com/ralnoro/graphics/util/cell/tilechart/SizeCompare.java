/*
 * Orders Tile objects by ascending sizeValue, throwing ClassCastException when either argument is
 * not a Tile.
 */
package com.ralnoro.graphics.util.cell.tilechart;

import java.util.Comparator;

class SizeCompare implements Comparator
{
   /**
    * As a raw Comparator it receives Object, so each argument is type-checked before the casts.
    */
   public int compare(Object o1, Object o2)
   {
      if (!(o1 instanceof Tile))
         throw new ClassCastException();
      if (!(o2 instanceof Tile))
         throw new ClassCastException();

      // Ties return 0. Only a strictly smaller size value gives -1.
      return (((Tile)o1).sizeValue < ((Tile)o2).sizeValue ? -1
            : (((Tile)o1).sizeValue > ((Tile)o2).sizeValue ? 1 : 0));
   }
}
