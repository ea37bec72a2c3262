package com.ralnoro.metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * The object factory of the local metadata model: it keeps the listeners that are told when its
 * objects are created or deleted.
 */
public final class MdObjectFactory
{
   private static final List LISTENERS = new ArrayList();

   private MdObjectFactory()
   {
   }

   public static void addMdObjectFactoryListener(MdObjectFactoryListener listener)
   {
      synchronized (LISTENERS)
      {
         if (listener != null && !LISTENERS.contains(listener))
         {
            LISTENERS.add(listener);
         }
      }
   }

   public static void removeMdObjectFactoryListener(MdObjectFactoryListener listener)
   {
      synchronized (LISTENERS)
      {
         LISTENERS.remove(listener);
      }
   }
}
