package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDPrimitive;

import java.util.EventObject;

/**
 * <code>WsPFDSelectionEvent</code> defines the type of action that results
 * in a <code>WsPFDSelectionModel</code> change. It also stores the primitives
 * that are selected/deselected.
 *
 */
public class WsPFDSelectionEvent
        extends EventObject {

    /** Version ID. */
    private static final long serialVersionUID = 1L;

    /** Selected. */
    public static final int SELECTED = 1;

    /** Deselected. */
    public static final int DESELECTED = 2;

    /** Indicates whether it is selection or deselection. */
    private int m_eAction;

    /** The primitives that are selected/deselected. */
    private PFDPrimitive[] m_aPrimitives;

    /**
     * Constructs a <code>WsPFDSelectionEvent</code>.
     *
     * @param source the Object that originated the event
     * (typically <code>this</code>)
     * @param action the action
     * @param primitives the primitives
     *
     */
    public WsPFDSelectionEvent(WsPFDSelectionModel source,
                               int action,
                               PFDPrimitive[] primitives) {
        // The source is typed as a selection model, which lets listeners cast getSource() back to
        // WsPFDSelectionModel.
        super(source);

        // set action and primitives
        m_eAction = action;
        // The array is stored as given and not copied, so later changes by the caller are visible
        // to listeners.
        m_aPrimitives = primitives;
    }

    /**
     * Returns the action of this event.
     *
     * @return the action
     */
    public int getAction() {
        // The action is stored unchecked; SELECTED and DESELECTED are the values defined here.
        return m_eAction;
    }

    /**
     * Returns the primitives of this event.
     *
     * @return the primitives
     */
    public PFDPrimitive[] getPrimitives() {
        return  m_aPrimitives;
    }

}
