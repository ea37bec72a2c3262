package com.ralnoro.metadata.logical.visuals.search;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.util.EventListener;
import java.util.List;

/**
 * This interface defines listener methods for search events.
 */


public interface
SearchEventListener

    extends EventListener
{


    /**
     * Inform listeners that an MDR search has started.
     */
    public void
    searchStarted();


    /**
     * Inform listeners that an MDR search has been canceled.
     */
    public void
    searchCanceled();


    /**
     * Inform listeners that an MDR search has completed.
     */
    public void
    searchCompleted( List<PublicObjectInterface> results );


}
