package com.ralnoro.metadata;

import java.util.EventObject;

/**
 * An event of the local metadata model's object factory: objects created in or deleted from it.
 */
public class MdEvent extends EventObject
{
   private static final long serialVersionUID = 1L;

   public MdEvent(Object source)
   {
      super(source);
   }
}
