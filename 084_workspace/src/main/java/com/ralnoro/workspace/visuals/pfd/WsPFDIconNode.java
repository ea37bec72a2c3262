/*
 * Wraps an icon node as a workspace primitive, adding active and editable flags plus default and
 * delete actions. The delete action's enabled state mirrors the editable flag: setDeleteAction
 * copies the current flag onto a newly assigned action, and setEditable pushes each change onto
 * it. initialize makes the label multiline and unclipped and makes the four compass ports
 * unselectable, and both drop methods refuse any drop.
 */
package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDIconNode;
import com.ralnoro.graphics.components.pfd.PFDText;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPopupMenu;

public class WsPFDIconNode extends PFDIconNode implements WsPFDPrimitive
{
	private static final long serialVersionUID = 1;	
	
	/**
	 * Shape styles accepted as the nodeStyle constructor argument; the four-argument constructor
	 * picks RECTANGLE.
	 */
	public static final int RECTANGLE = 2;
	public static final int ROUND_RECTANGLE = 3;
	public static final int ELLIPSE = 5;
	public static final int DIAMOND = 6;
	public static final int HEXAGON = 7;
	public static final int OCTAGON = 10;

	protected static final Point DEFAULT_LOCATION = new Point(0, 0);
	protected static final Dimension DEFAULT_SIZE = new Dimension(36, 36);
	protected static final int DEFAULT_BORDER_WIDTH = 3;

	private boolean m_bActive;
	private boolean m_bEditable;
	private Action m_actDefault;
	private Action m_actDelete;

	public WsPFDIconNode()
	{
		this(DEFAULT_LOCATION, DEFAULT_SIZE, null, null);
	}

	public WsPFDIconNode(Point location, Dimension size, Icon icon, String label)
	{
		this(location, size, RECTANGLE, icon, label);
	}

	public WsPFDIconNode(Point location, Dimension size, int nodeStyle, Icon icon, String label)
	{
		// The cast means a non-null icon that is not an ImageIcon fails with ClassCastException,
		// while a null icon passes through.
		super(location, size, nodeStyle, (ImageIcon)icon, label);
	}

	protected void initialize()
	{
		super.initialize();
		
		// configure the label
		PFDText label = getLabel();
		if(label != null)
		{
			label.setMultiline(true);
			label.setClipHeight(Integer.MAX_VALUE); // show the entire label
		}
		
		// the ports of this node cannot be selected
		getPort("east").setSelectable(false);
		getPort("west").setSelectable(false);
		getPort("north").setSelectable(false);
		getPort("south").setSelectable(false);
		
		// Nodes start editable, so a delete action assigned later through setDeleteAction starts
		// enabled.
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
		// Returning early on an unchanged value skips touching the delete action.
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
			// Syncing here covers an action attached after setEditable(false), which would
			// otherwise stay enabled on a read-only node.
			m_actDelete.setEnabled(m_bEditable);
		}
	}
	
	public Action getDeleteAction()
	{
		return m_actDelete;
	}
	
	public boolean isDropValid(Point location, List dragObjects)
	{
		// nodes cannot contain other primitives
		return false;
	}
	
	public boolean drop(Point location, List dragObjects)
	{
		// nodes cannot contain other primitives
		return false;
	}
}
