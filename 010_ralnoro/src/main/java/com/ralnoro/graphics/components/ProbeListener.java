package com.ralnoro.graphics.components;

import java.util.EventListener;

/**
 * This interface is used by listeners so that they can be notified when a {@link ProbeEvent} occurs.
 */

public interface ProbeListener extends EventListener {

   /**
     * Receives events when a user has picked a value on a plot in the graph.  See {@link ProbeEvent} for more details.
     * @see PickInfo
     * @param e The ProbeEvent object associated with the user's actions.
     */
    public void probeUpdate(final ProbeEvent e);

}
