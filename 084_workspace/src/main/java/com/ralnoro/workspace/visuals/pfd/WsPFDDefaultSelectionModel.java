package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDAbstractNode;
import com.ralnoro.graphics.components.pfd.PFDLink;
import com.ralnoro.graphics.components.pfd.PFDPrimitive;
import com.ralnoro.graphics.components.pfd.PFDSelectionList;
import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a PFDView's selection within a selection mode and a set of selectable primitive types, and
 * reports changes to WsPFDSelectionListeners. The view itself holds the selected primitives and
 * their order.
 */
public class WsPFDDefaultSelectionModel implements WsPFDSelectionModel
{
	private PFDView m_view;
	private int m_eMode;
	private int m_fTypes;
	private List m_lListeners;
	/**
	 * True while this model is changing the view itself. PFDItemListener then skips the view's
	 * per-primitive events, because the calling method reports the whole batch in one event.
	 */
	private boolean m_bIgnoreEvents;
	private ItemListener m_lsnr;
	
	/**
	 * Creates a selection model that tracks the selection of the given view.
	 */
	public WsPFDDefaultSelectionModel(PFDView view)
	{
		m_view = view;
		// createItemListener can be overridden, and it runs here before the mode, types and
		// listener list are set.
		m_lsnr = createItemListener();
		m_view.addItemListener(m_lsnr);
		m_eMode = WsPFDSelectionModel.SINGLE_SELECT;
		m_fTypes = WsPFDSelectionModel.ALL;
		m_lListeners = new ArrayList();
	}
	
	/**
	 * Used to clean up anything left over.
	 */
	public void dispose()
	{
		// After dispose, m_view is null, so any further call on this model throws
		// NullPointerException.
		m_view.removeItemListener(m_lsnr);
		m_view = null;
	}	

	/**
	 * Adds a single PFDPrimitive calling addPrimitives(PFDPrimitive[])
	 *
	 * @param p - the PFDPrimitive to add to the selection model
	 * @see #addPrimitives
	 * @see #removePrimitive
	 */
	public void addPrimitive(PFDPrimitive p)
	{
		addPrimitives(new PFDPrimitive[] { p });
	}

	/**
	 * Removes a single PFDPrimitive calling removePrimitives(PFDPrimitive[])
	 *
	 * @param p - the PFDPrimitive to remove from the selection model
	 * @see #removePrimitives
	 * @see #addPrimitive
	 */
	public void removePrimitive(PFDPrimitive p)
	{
		removePrimitives(new PFDPrimitive[] { p });
	}	

	/**
	 * Adds all of the specified nodes and links to the selection model.
	 *
	 * @param primitives - an array of PFDPrimitives to add to the selection model
	 * @see #removePrimitives
	 */
	public void addPrimitives(PFDPrimitive[] primitives)
	{
		// The size check runs before the current selection is cleared, so a rejected array leaves
		// the selection unchanged. An empty array in SINGLE_SELECT mode only clears the selection.
		if(m_eMode == SINGLE_SELECT)
		{
			if(primitives.length > 1)
			{
				throw new UnsupportedOperationException("Can not add more than one primitive in SINGLE_SELECT mode");
			}

			// if in single select mode, clear the current selection
			// before selecting the new primitive
			removeAllPrimitives();
		}
		
		// The selectable-type filter is applied only to view-originated changes, not to primitives
		// added here. One SELECTED event lists every given primitive, including any that were
		// already selected.
		try
		{
			m_bIgnoreEvents = true;
			m_view.setHoldDisplay(true);
			for(int i = 0; i < primitives.length; i++)
			{
				m_view.selectPrimitive(primitives[i]);
			}
			
			// now fire a single selection changed event
			// for all of the primitives added
			fireSelectionChanged(ItemEvent.SELECTED, primitives);
		}
		finally
		{
			// Resetting in finally keeps the model reacting to view events, and the display live,
			// even if the view or a listener throws.
			m_bIgnoreEvents = false;
			m_view.setHoldDisplay(false);
		}
	}

	/**
	 * Removes all of the specified nodes and links from the selection model.
	 *
	 * @param primitives - an array of PFDPrimitives to remove from the selection model
	 * @see #addPrimitives
	 */
	public void removePrimitives(PFDPrimitive[] primitives)
	{
		try
		{
			m_bIgnoreEvents = true;
			m_view.setHoldDisplay(true);
			for(int i = 0; i < primitives.length; i++)
			{
				m_view.deselectPrimitive(primitives[i]);
			}
			
			// now fire a single selection changed event
			// for all of the removed primitives
			fireSelectionChanged(ItemEvent.DESELECTED, primitives);
		}
		finally
		{
			m_bIgnoreEvents = false;
			m_view.setHoldDisplay(false);
		}
	}	

	/**
	 * Removes all of the nodes and links from the selection model.
	 *
	 * @see #removePrimitives
	 */
	public void removeAllPrimitives()
	{
		// Fires a DESELECTED event even when nothing was selected, with an empty array.
		removePrimitives(getPrimitives());
	}	
	
	/**
	 * Returns the number of primitives in the selection model
	 *
	 * @return the number of primitives selected
	 */
	public int getSelectionCount()
	{
		return m_view.getSelectionList().getNumPrimitives();
	}
	
	/**
	 * Returns an array of all of the primitives in the selection model
	 *
	 * @return - an array of PFDPrimitives
	 */
	public PFDPrimitive[] getPrimitives()
	{
		return m_view.getSelectedPrimitives();
	}
	
	/**
	 * Returns true if the primitive exists in the selection model
	 *
	 * @return true if the primitive exists in the selection model
	 */
	public boolean isPrimitiveSelected(PFDPrimitive p)
	{
		return m_view.isSelected(p);
	}
	
	/**
	 * Make the specified primitive the last one in the selection chain.
	 * Since the selection list is returned in the order in which the selection
	 * events took place, the last primitive in the selection list is the
	 * primitive that an action would take place with.
	 * <p>
	 * If the specified primitive is not in the selection chain, this method behaves 
	 * just like addPrimitive(PFDPrimitive).  If the specified primitive is already in
	 * the selection chain, it is removed and readded so that it is last in the selection chain
	 * <p>
	 * This operation is only meaningful if SelectionMode is MULTIPLE_SELECT, but is allowed
	 * to be called in SINGLE_SELECT mode, and will behave the same as addPrimitive(PFDPrimitive).
	 *
	 * @param p - the primitive that should be the last in the selection chain.
	 * @see #getPrimaryPrimitive
	 * @see #setSelectionMode
	 */
	public void setPrimaryPrimitive(PFDPrimitive p)
	{
		try
		{
			m_view.setHoldDisplay(true);
			// Removing and re-adding moves p to the end of the view's selection list, which
			// getPrimaryPrimitive reads. Listeners see DESELECTED and then SELECTED for p.
			if(isPrimitiveSelected(p))
			{
				removePrimitive(p);
			}
			addPrimitive(p);
		}
		finally
		{
			m_view.setHoldDisplay(false);
		}
	}	

	/**
	 * Returns the "primary" primitive.  That is, the primitive that was selected
	 * most recently.  To set the primary primitive, call setPrimaryPrimitive, which
	 * will put the specified primitive at the end of the chain.
	 *
	 * @return a primitive that was selected most recently
	 * @see #setPrimaryPrimitive
	 */
	public PFDPrimitive getPrimaryPrimitive()
	{
		// The selection list is in selection order, so the last entry is the most recently
		// selected primitive.
		return m_view.getSelectionList().getLastPrimitive();
	}
	
	/**
	 * Sets the selection mode.  This can be either SINGLE_SELECT or MULTIPLE_SELECT.
	 * If SINGLE_SELECT is chosen, only the most recently selected primitive
	 * stays selected.
	 *
	 * @param eMode - the selection mode
	 */
	public void setSelectionMode(int eMode)
	{
		if(eMode != SINGLE_SELECT && eMode != MULTIPLE_SELECT)
		{
			throw new IllegalArgumentException("Selection mode must be SINGLE_SELECT or MULTIPLE_SELECT");
		}
		else if(eMode == m_eMode)
		{
			// no change to the selection mode
			return;
		}

		// Only entering SINGLE_SELECT trims the selection. Switching to MULTIPLE_SELECT keeps it
		// as it is.
		m_eMode = eMode;

		if(m_eMode == SINGLE_SELECT)
		{
			// if in single select mode, remove all of the selected
			// primitives except for the last one
			PFDPrimitive[] selectedPrims = m_view.getSelectedPrimitives();
			// The last (primary) primitive is kept. For example, a selection of [a, b, c] removes
			// [a, b] in one event and leaves c selected.
			if(selectedPrims.length > 1)
			{
				PFDPrimitive[] removedPrims = new PFDPrimitive[selectedPrims.length - 1];
				System.arraycopy(selectedPrims, 0, removedPrims, 0, selectedPrims.length - 1);
				removePrimitives(removedPrims);
			}
		}
	}

	/**
	 * Gets the selection mode.  This can be either SINGLE_SELECT or MULTIPLE_SELECT.
	 *
	 * @return an integer representing the selection mode
	 */
	public int getSelectionMode()
	{
		return m_eMode;
	}

	/**
	 * Sets the primitive types that are allowed to be selected.  The argument
	 * int is a flag field composed of using the bitwise or operator between NODES
	 * and LINKS.  If NODES is set, that means that nodes (all derived from PFDAbstractNode)
	 * are allowed to be selected.  If LINKS is set, that means that links (derived from PFDLink)
	 * are allowed to be selected.  If ALL is set, then all types are allowed to be selected.
	 * <p>
	 * If primitives selected when selectivity is changed are not selectable, they will
	 * be deselected.
	 *
	 * @param fTypes - bitwise-or composition of NODES and LINKS
	 * @see #getSelectablePrimitives
	 */
	public void setSelectablePrimitives(int fTypes)
	{
		if(m_fTypes == fTypes)
		{
			// no change
			return;
		}

		m_fTypes = fTypes;

		// Each disallowed primitive is removed with its own DESELECTED event. The loop walks the
		// snapshot array, so these removals do not shift it.
		if(m_fTypes != ALL)
		{
			PFDPrimitive[] selectedPrims = m_view.getSelectedPrimitives();
			for(int i = 0; i < selectedPrims.length; i++)
			{
				if(	((m_fTypes & NODES) == 0 && selectedPrims[i] instanceof PFDAbstractNode) ||
					((m_fTypes & LINKS) == 0 && selectedPrims[i] instanceof PFDLink)
				)
				{
					removePrimitive(selectedPrims[i]);
				}
			}
		}
	}

	/**
	 * Returns what types of primitives are allowed to be selected.  The result
	 * is an integer bitwise-or combination of NODES and LINKS indicating what
	 * types of primitives are selectable.
	 *
	 * @see #setSelectablePrimitives
	 */
	public int getSelectablePrimitives()
	{
		return m_fTypes;
	}
		
	/**
	 * Adds a PFDSelectionListener.  Adding a listener to the selection model
	 * will enable you to receive notification of any changes to the selection
	 * that are made, whether internally by mouse clicks or externally by setting
	 * additional or removing currently selected nodes and links from the
	 * selection model directly.
	 *
	 * @param l - the PFDSelectionListener to add
	 * @see #removeSelectionListener
	 */
	public void addSelectionListener(WsPFDSelectionListener l)
	{
		m_lListeners.add(l);
	}
	
	/**
	 * Removes an PFDSelectionListener.
	 *
	 * @param l - the PFDSelectionListener to remove
	 * @see #addSelectionListener
	 */
	public void removeSelectionListener(WsPFDSelectionListener l)
	{
		m_lListeners.remove(l);
	}

	/**
	 * Sends an event to notify PFDSelectionListeners
	 */
	protected void fireSelectionChanged(int eChangeType, PFDPrimitive[] pfds)
	{
		// All listeners share one event object. Listeners added last are notified first.
		WsPFDSelectionEvent evt = new WsPFDSelectionEvent(this, eChangeType, pfds);
		// send events in reverse order
		for(int i = m_lListeners.size()-1; i >= 0; i--)
		{
			WsPFDSelectionListener l = (WsPFDSelectionListener)m_lListeners.get(i);
			l.selectionChanged(evt);
		}
	}	

	/**
	 * Called from the constructor, so an override runs before subclass fields are initialised.
	 */
	protected ItemListener createItemListener()
	{
		return new PFDItemListener();
	}
	
	/**
	 * Internal ItemListener class for receiving events from PFDView
	 */
	protected class PFDItemListener implements ItemListener
	{
		public void itemStateChanged(ItemEvent e)
		{
			if(!m_bIgnoreEvents)
			{
				PFDPrimitive prim = (PFDPrimitive)e.getItem();

				// A view selection of a disallowed type is undone at once. Listeners get only the
				// DESELECTED event from removePrimitive, not a SELECTED one.
				if(((m_fTypes & NODES) == 0 && prim instanceof PFDAbstractNode) ||
				   ((m_fTypes & LINKS) == 0 && prim instanceof PFDLink)
				)
				{					
					removePrimitive(prim);
					return;
				}
				else if(m_eMode == SINGLE_SELECT && (e.getStateChange() == ItemEvent.SELECTED))
				{
					// in SINGLE_SELECT Mode, we do not allow more than one primitive
					// to be selected at a time, so remove all of the previously selected
					// primitives from the selection model
					PFDSelectionList list = m_view.getSelectionList();
					// Removes the oldest entry (index 0) until only the newest remains. Each
					// removal fires its own DESELECTED event before the SELECTED event for prim.
					while(list.getNumPrimitives() > 1)
					{
						removePrimitive(list.getPrimitive(0));
					}
				}

				// send an event to the listeners of this view's
				// selection model
				PFDPrimitive[] single = new PFDPrimitive[] {prim};
				// The view's ItemEvent state change is passed on unchanged as the event's change
				// type.
				fireSelectionChanged(e.getStateChange(), single);
			}
		}
	}	
}
