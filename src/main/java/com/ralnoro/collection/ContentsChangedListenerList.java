package com.ralnoro.collection;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of contents changed listeners that passes each event on to all of them, in the order
 * they were added.
 */
public class ContentsChangedListenerList implements ContentsChangedListener {

   private final List listeners = new ArrayList();

   /**
    * Adds a listener; one that is already in the list is not added again.
    */
   public synchronized void add(ContentsChangedListener listener) {
      if (listener != null && !listeners.contains(listener))
         listeners.add(listener);
   }

   public synchronized void remove(ContentsChangedListener listener) {
      listeners.remove(listener);
   }

   /**
    * Passes the event on to every listener of the list.
    */
   public void contentsChanged(ContentsChangedEvent event) {
      Object[] copy;
      synchronized (this) {
         copy = listeners.toArray();
      }
      for (int i = 0; i < copy.length; i++)
         ((ContentsChangedListener) copy[i]).contentsChanged(event);
   }
}
