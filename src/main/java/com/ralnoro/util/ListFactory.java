package com.ralnoro.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes lists.
 */
public final class ListFactory {

   /**
    * No instances.
    */
   private ListFactory() {}

   /**
    * Returns a new, empty, modifiable list.
    */
   public static List newList() {
      return new ArrayList();
   }
}
