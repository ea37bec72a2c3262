package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDAbstractNode;
import com.ralnoro.graphics.components.pfd.PFDDirectionalNodeInterface;
import com.ralnoro.graphics.components.pfd.PFDLink;
import com.ralnoro.graphics.components.pfd.PFDModel;
import com.ralnoro.graphics.components.pfd.PFDPort;
import com.ralnoro.graphics.components.pfd.PFDPrimitive;

import java.awt.Dimension;
import java.awt.Point;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * PFDModel that also keeps a key-to-node map, and pushes its editable flag down to WsPFDPrimitive
 * children.
 */
public class WsPFDModel extends PFDModel
{
	private static final long serialVersionUID = 1;

	public static final int MODEL_CHANGED = 1000;

	/**
	 * Only addKeyedNode adds entries. Removing a keyed node through removeNode or removePrimitive
	 * leaves its key mapped.
	 */
	private Map m_mapNodes;
	private boolean m_bEditable;

	public WsPFDModel()
	{
		// by default, this model will be editable
		super();
	
		m_mapNodes = createNodeMap();
		// m_bEditable starts false, so this call gets past the no-change check.
		setEditable(true);
	}
	
	/**
	 * Get the reference node size for this particular model. 
	 * 
	 * It contains the dimension to which all of the child nodes will
	 * be scaled when autoscaling a view using this model.
	 */ 
	public Dimension getReferenceNodeSize()
	{
		// A new Dimension is returned on each call, so callers may change it.
		return new Dimension(105, 105);
	}

	/*
	 * Editable state
	 */
	public void setEditable(boolean bEditable)
	{
		if(m_bEditable == bEditable)
		{
			// no change
			return;
		}	
	
		m_bEditable = bEditable;
		// Only primitives present now are updated. addPrimitive does not apply the flag, so
		// primitives added later keep their own editable state.
		for(int i = 0; i < getNumPrimitives(); i++)
		{
			PFDPrimitive prim = getPrimitive(i);
			if(prim instanceof WsPFDPrimitive)
			{
				((WsPFDPrimitive)prim).setEditable(bEditable);
			}
		}
	}

	public boolean isEditable()
	{
		return m_bEditable;
	}

	/*
	 * Graph structure related methods
	 */
	public void removeAllPrimitives()
	{
		// Always removing index 0 avoids skipping primitives as indices shift.
		while(getNumPrimitives() > 0)
		{
			removePrimitive(0);
		}
		
		m_mapNodes.clear();
	}

	public boolean addPrimitive(PFDPrimitive primitive)
	{
		// Directional primitives take the model's flow direction when added.
		if (primitive instanceof PFDDirectionalNodeInterface)
			((PFDDirectionalNodeInterface)primitive).setFlowDirection(getFlowDirection());

		return super.addPrimitive(primitive);
	}

	public void addKeyedNode(Object key, PFDAbstractNode node)
	{
		addNode(node);
		// Reusing a key replaces the mapping, but the earlier node stays in the model.
		m_mapNodes.put(key, node);
	}

	public PFDAbstractNode getKeyedNode(Object key)
	{
		return (PFDAbstractNode)m_mapNodes.get(key);
	}
	
	public void removeKeyedNode(Object key)
	{
		PFDAbstractNode node = getKeyedNode(key);
		
		if(node != null)
		{
			removePrimitive(node);
		}

		m_mapNodes.remove(key);
	}

	/*
	 * These two methods are equivalent to
	 * addPrimitive and removePrimitive.
	 */
	public void addNode(PFDAbstractNode node)
	{
		addPrimitive(node);
	}

	public void removeNode(PFDAbstractNode node)
	{
		removePrimitive(node);
	}
	
	public void addLink(PFDAbstractNode from, PFDLink link, PFDAbstractNode to)
	{
		// A null endpoint gives a null port, so that end of the link stays unattached.
		PFDPort fPort = from != null ? from.getOutputPort() : null;
		PFDPort tPort = to != null ? to.getInputPort() : null;
		
		link.setFromPort(fPort);
		link.setToPort(tPort);
		
		addPrimitive(link);
	}
	
	/*
	 * These two methods are equivalent to
	 * addPrimitive and removePrimitive.
	 */
	public void addLink(PFDLink link)
	{
		addPrimitive(link);
	}
	public void removeLink(PFDLink link)
	{
		removePrimitive(link);
	}
	
	/**
	 * Removes everything from the model, including nodes and links.
	 */
	public void clear()
	{
		removeAllPrimitives();
	}
	
	public boolean isDropValid(Point location, List dragObjects)
	{
		// models cannot contain other primitives
		return false;
	}
	
	public boolean drop(Point location, List dragObjects)
	{
		// models cannot contain other primitives
		return false;
	}
	
	/**
	 * Called from the constructor, so an override runs before subclass fields are initialised.
	 */
	protected Map createNodeMap()
	{
		return new HashMap();
	}
}
