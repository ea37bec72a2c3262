package com.ralnoro.collection;

import java.util.EventObject;

/**
 * Tells listeners that the contents of a collection or model have changed.
 */
public class ContentsChangedEvent extends EventObject {

   private static final long serialVersionUID = 1L;

   /**
    * @param source the object whose contents changed
    */
   public ContentsChangedEvent(Object source) {
      super(source);
   }
}
