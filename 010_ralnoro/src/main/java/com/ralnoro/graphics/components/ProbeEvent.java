package com.ralnoro.graphics.components;

import java.awt.AWTEvent;

/**
 * Tells listeners that a user has picked a value or region on plots in the graph.
 */

public class ProbeEvent extends AWTEvent {
    /** The static id integer returned for an update probeEvent */
    public static final int UPDATE = 0;

    /** The static id integer returned for a disable probeEvent */
    public static final int DISABLE = 1;

    /** The PickInfo object associated with the event */
    protected final PickInfo pickInfo;

    /**
     * Construct a new probeEvent for the given source with the given {@link PickInfo}.
     * @param source The source Object.
     * @param newPickInfo The PickInfo object obtained as a result of the event.  If
     *        the {@code newPickInfo} is null, then the disable flag is in effect.
     */
    public ProbeEvent(final Object source, final PickInfo newPickInfo) {
        // The id follows from the pick info: null gives DISABLE (1), anything else gives UPDATE
        // (0).
        super(source, newPickInfo == null ? DISABLE : UPDATE);
        this.pickInfo = newPickInfo;
    }

    /**
     * Construct a new probeEvent for the given source, id, and pick info.
     * @param source The source Object.
     * @param id The integer id for this event; any value other than UPDATE is treated as DISABLE.
     * @param newPickInfo The PickInfo object obtained as a result of the event.
     */
    public ProbeEvent(final Object source, final int id, final PickInfo newPickInfo) {
        // Every id except UPDATE becomes DISABLE; for example 5 becomes 1. The pick info is kept
        // whatever the id, so a DISABLE event may still carry one, and an UPDATE event may carry
        // null.
        super(source, id == UPDATE ? UPDATE : DISABLE);
        this.pickInfo = newPickInfo;
    }

    /**
     * Returns the pick info for the event.
     * @return the PickInfo object that contains the x and y pixel locations,
     *         plot values and labels, and model on which the event occurred.
     */
    public PickInfo getPickInfo() {
        return pickInfo;
    }
}
