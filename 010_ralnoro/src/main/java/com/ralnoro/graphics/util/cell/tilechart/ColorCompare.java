package com.ralnoro.graphics.util.cell.tilechart;

import java.util.Comparator;

class ColorCompare implements Comparator
{
   public int compare(Object o1, Object o2)
   {
      if (!(o1 instanceof Tile))
         throw new ClassCastException();
      if (!(o2 instanceof Tile))
         throw new ClassCastException();

      // Ties return 0. A strictly smaller color value gives -1, a larger one 1.
      return (((Tile)o1).colorValue < ((Tile)o2).colorValue ? -1
            : (((Tile)o1).colorValue > ((Tile)o2).colorValue ? 1 : 0));
   }
}
