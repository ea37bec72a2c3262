package com.ralnoro.collection;

import java.util.EventListener;

/**
 * Listens for changes of the contents of a collection or model.
 */
public interface ContentsChangedListener extends EventListener {
   /**
    * Called after the contents of the source have changed.
    *
    * @param event the event, whose source is the changed object
    */
   void contentsChanged(ContentsChangedEvent event);
}
