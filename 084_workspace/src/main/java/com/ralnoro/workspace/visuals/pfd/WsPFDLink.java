/*
 * Link primitive drawn with an arrow and a black pen; it can be selected but not dragged. It keeps
 * the same active and editable flags and default and delete actions as the icon node, with the
 * delete action's enabled state tracking the editable flag, and it refuses every drop.
 */
package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDLink;
import com.ralnoro.graphics.components.pfd.PFDPort;

import java.awt.Color;
import java.awt.Point;
import java.util.List;

import javax.swing.Action;
import javax.swing.JPopupMenu;

public class WsPFDLink extends PFDLink implements WsPFDPrimitive
{
	private static final long serialVersionUID = 1;
	
	private boolean m_bActive;
	private boolean m_bEditable;
	private Action m_actDefault;
	private Action m_actDelete;
	
	public WsPFDLink()
	{
		this(null, null);
	}

	public WsPFDLink(PFDPort from, PFDPort to)
	{
		// Either port may be null, as the no-argument constructor passes both as null;
		// WsPFDModel.addLink sets the ports afterwards.
		super(from, to);

		setArrowShape(1);
		setArrowBase(8);
		getPen().setColor(Color.black);
		setFromElbowLineWidth(5);
		setDraggable(false);
		setSelectable(true);
		
		// Links start editable, so a delete action set later starts enabled.
		m_bEditable = true;
	}
	
	/*
	 * WsPFDPrimitive implementation
	 */
	public void addPopupMenuItems(JPopupMenu popupMenu) 
	{
		// nothing to do.
	}
		
	public void setActive(boolean bActive)
	{
		m_bActive = bActive;
	}
	
	public boolean isActive()
	{
		return m_bActive;
	}
	
	public void setEditable(boolean bEditable)
	{
		if(m_bEditable == bEditable)
		{
			// no change
			return;
		}
		
		m_bEditable = bEditable;
		if(m_actDelete != null)
		{
			m_actDelete.setEnabled(bEditable);
		}
	}

	
	public boolean isEditable()
	{
		return m_bEditable;
	}
	
	public void setDefaultAction(Action act)
	{
		m_actDefault = act;
	}
	
	public Action getDefaultAction()
	{
		return m_actDefault;
	}
	
	public void setDeleteAction(Action act)
	{
		m_actDelete = act;
		if(m_actDelete != null)
		{
			// A newly attached action takes the link's current editable state right away.
			m_actDelete.setEnabled(m_bEditable);
		}
	}
	
	public Action getDeleteAction()
	{
		return m_actDelete;
	}
	
	public boolean isDropValid(Point location, List dragObjects)
	{
		// links cannot contain other primitives
		return false;
	}
	
	public boolean drop(Point location, List dragObjects)
	{
		// links cannot contain other primitives
		return false;
	}
}
