package com.ralnoro.iom.orb;

import java.io.IOException;

/**
 * Handler of a channel registered with a SelectionHub: called when the channel is ready, or
 * when selecting on it failed.
 */
public interface SelectionHandlerInterface
{
   void handleSelection(SelectionHubKey key);

   void handleException(SelectionHubKey key, IOException ex);
}
