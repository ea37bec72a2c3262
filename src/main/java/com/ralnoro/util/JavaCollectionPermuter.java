package com.ralnoro.util;

import java.util.Arrays;
import java.util.List;

/**
 * Moves elements of a list to other positions.
 */
public final class JavaCollectionPermuter {

   /**
    * No instances.
    */
   private JavaCollectionPermuter() {}

   /**
    * Moves one element by an offset; the elements between shift to make room.
    *
    * @param list the list
    * @param index the position of the element
    * @param offset how far it moves, toward the end when positive
    * @throws IllegalArgumentException when the element or its new position lies outside the list
    */
   public static void move(List list, int index, int offset) {
      move(list, new int[] { index }, offset);
   }

   /**
    * Moves elements by the same offset, keeping their order.
    *
    * @param list the list
    * @param indices the positions of the elements
    * @param offset how far they move, toward the end when positive
    * @throws IllegalArgumentException when an element or its new position lies outside the list
    */
   public static void move(List list, int[] indices, int offset) {
      int[] sorted = indices.clone();
      Arrays.sort(sorted);
      for (int i = 0; i < sorted.length; i++) {
         if (sorted[i] < 0 || sorted[i] >= list.size() || sorted[i] + offset < 0 || sorted[i] + offset >= list.size())
            throw new IllegalArgumentException("Cannot move position " + sorted[i] + " by " + offset);
      }
      // the element nearest to the destination moves first, so later moves find theirs in place
      for (int k = 0; k < sorted.length; k++) {
         int i = offset > 0 ? sorted[sorted.length - 1 - k] : sorted[k];
         list.add(i + offset, list.remove(i));
      }
   }
}
