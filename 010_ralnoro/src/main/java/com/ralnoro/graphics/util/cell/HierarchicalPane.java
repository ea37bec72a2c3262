package com.ralnoro.graphics.util.cell;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
* The base layout for an extremely simple hierarchical stacking layout. This is a <code>View</code>, 
* <code>Component</code> structured hierarchy layout.
* This layout expects a number of {@link NetworkComponent}s as representations of (L)eaf nodes, GroupNodes, and 
* cross-cell nodes as children.
*
* Scrolling is handled by adjusting the x, and y of the 'View' wrapper <code>Component</code>s, thereby 
* scrolling all 'Tree' level contents.
* 
* @see NetworkComponent
*/
public abstract class HierarchicalPane extends JComponent
{
	/** Content panel displays the contents of the pane. */
    protected final JPanel contentPanel;

	/** The tree of components for which the layout is being done. */
	protected ValueTree tree;

    /** Map of keys to content panel <code>Component</code>s. */
	protected final HashMap componentMap;
	
	// LAYOUT
	private boolean scrollXEnabled = true;
	private boolean scrollYEnabled = true;

	/** Mirrors the content panel components vertically within the content panel. */
	public static void flipY(HierarchicalPane pane)
	{
		// Each child is mirrored inside the content panel's own height, so the panel must already
		// have its final bounds. Every child must be a JComponent, or the cast fails.
		Rectangle cpb = pane.contentPanel.getBounds();
		
		for (int i = 0, count = pane.contentPanel.getComponentCount(); i < count; i++)
		{
			JComponent c = (JComponent) pane.contentPanel.getComponent(i);
			Rectangle b = c.getBounds();
			
			// Top and bottom gaps swap. With a panel height of 100, a child at y=10 with height 20
			// moves to y=70.
			b.y = cpb.height - (b.y + b.height);
			
			c.setBounds(b);
		}
	}

	/**
	 * Applies graphical and/or text anti-aliasing if <code>hierarchicalPane</code> is not <code>null</code>.
	 * 
	 * @param hierarchicalPane the hierarchical pane to apply antialiasing. :may be null.
	 * @param isGraphicalAntiAliasingEnabled true to enable anti-aliasing; false to disable anti-aliasing.
	 * @param isTextAntiAliasingEnabled true to enable anti-aliasing; false to disable anti-aliasing.
	 */
	public static void applyAntialiasing(HierarchicalPane hierarchicalPane, boolean isGraphicalAntiAliasingEnabled, boolean isTextAntiAliasingEnabled) 
	{
		if (hierarchicalPane != null) {
			Component[] components = hierarchicalPane.getContentPanelComponents();
			for (int ii = 0; ii < components.length; ii++) {
				if (components[ii] instanceof NetworkComponent) {
					NetworkComponent networkComponent = (NetworkComponent) components[ii];
					networkComponent.setAntiAliasingEnabled(isGraphicalAntiAliasingEnabled);
					networkComponent.setTextAntiAliasingEnabled(isTextAntiAliasingEnabled);
				}
			}
		}
	}

	/** Applies graphical and/or text anti-aliasing. (See <code>applyAntialiasing(HierarchicalPane, boolean, boolean)</code> ) */
	public void applyAntialiasing(boolean isGraphicalAntiAliasingEnabled, boolean isTextAntiAliasingEnabled) 
	{
		applyAntialiasing(this, isGraphicalAntiAliasingEnabled, isTextAntiAliasingEnabled);
	}
	
	/** Mirrors the content panel components horizontally within the content panel. */
	public static void flipX(HierarchicalPane pane)
	{
		Rectangle cpb = pane.contentPanel.getBounds();
		
		for (int i = 0, count = pane.contentPanel.getComponentCount(); i < count; i++)
		{
			JComponent c = (JComponent) pane.contentPanel.getComponent(i);
			Rectangle b = c.getBounds();
			
			// Left and right gaps swap. With a panel width of 300, a child at x=0 with width 50
			// moves to x=250.
			b.x = cpb.width - (b.x + b.width);
			
			c.setBounds(b);
		}
	}

	public void dump()
	{
	}
	
	/**
	* The 'leaf' component pane is the content cell.
	*/
	public HierarchicalPane(ValueTree tree)
	{
		this.componentMap = new HashMap();
		this.contentPanel = new View();
		this.tree = tree;
		
		setOpaque(false);
		// super is used because this class's own setLayout throws. A null layout keeps the content
		// panel where setContentPanelBounds puts it.
		super.setLayout(null);
		
			contentPanel.setOpaque(false);
			
		// super is used because this class's add methods throw. The content panel is the pane's
		// only direct child.
		super.add(contentPanel);
		}

	public ValueTree getTree()
	{
		return tree;
		}

	/** 
	* Setting the 'leaf' pane bounds is necessary to reLayout components.  Adjusting location is 
	* equivilent to scrolling.
	*/
	public void setContentPanelBounds(int x, int y, int w, int h)
	{
		contentPanel.setBounds(x, y, w, h);
	}
	
	/**
	 * Null-layout panel that, on every bounds change, tells each NetworkComponent child which part
	 * of it is visible in the parent.
	 */
	private static class View extends JPanel
	{
		public View() { super(null); }
		
		public void setBounds(int x, int y, int w, int h)
		{
			super.setBounds(x, y, w, h);
			
			Component viewport = getParent();
			
			if (viewport != null)
			{
				Rectangle vb = viewport.getBounds();
				
				// The panel's offset is negated to give the parent's visible window in panel
				// coordinates. A panel at (-30,-10) in a 200x100 parent gives the window
				// (30,10,200,100).
				vb.x = -x;
				vb.y = -y;
				
				Rectangle b = new Rectangle(0, 0, w, h);
				
				// The window is clipped to the panel's own size.
				Rectangle uv = b.intersection(vb);
				
				Component[] cells = getComponents();
				
				if (cells != null)
				{
					for (int c = 0; c < cells.length; c++)
					{
						if (cells[c] instanceof NetworkComponent)
						{
							Rectangle cb = cells[c].getBounds();
							
							// The visible window is moved into the child's own coordinates.
							Rectangle cuv = new Rectangle(uv);
							cuv.translate(-cb.x, -cb.y);
							
							cb.y = 0;
							cb.x = 0;
							
							((NetworkComponent) cells[c]).setVisibleBounds(cb.intersection(cuv));
						}
					}
				}
			}
		}
	}
	
	/** Nested <code>Component</code>s. */
	public Component[] getContentPanelComponents()
	{
		return contentPanel.getComponents();
	}
	
	/** Nested <code>Component</code>s. */
	public int getContentPanelComponentCount()
	{
		return contentPanel.getComponentCount();
	}
	
	/** Largest preferred width and height among the nested <code>Component</code>s. */
	public static Dimension getMaxContentPanelComponentPreferredSize(HierarchicalPane hierarchicalPane)
	{
		// A null pane, or one with no children, yields 0x0.
		if (hierarchicalPane != null)
		{
			Dimension preferredSize = new Dimension(0, 0);
	
			Component[] components = hierarchicalPane.getContentPanelComponents();
			
			if (components != null) {
				for (int ii = 0; ii < components.length; ii++) {
					Dimension ps = components[ii].getPreferredSize();
					if (ps.width > preferredSize.width) preferredSize.width = ps.width;
					if (ps.height > preferredSize.height) preferredSize.height = ps.height;
				}
				return preferredSize;
			}
		}
		return new Dimension(0, 0);
	}
	
	// LAYOUT
	public void setScrollYEnabled(boolean verticalScrollEnabled)
	{
		this.scrollYEnabled = verticalScrollEnabled;
	}
	
	public boolean isScrollYEnabled()
	{
		return scrollYEnabled;
	}
	
	public void setScrollXEnabled(boolean horizontalScrollEnabled)
	{
		this.scrollXEnabled = horizontalScrollEnabled;
	}
	
	public boolean isScrollXEnabled()
	{
		return scrollXEnabled;
	}
	
	// SCROLLING
	public boolean scroll(int x, int y)
	{
		Rectangle pb = contentPanel.getBounds();
		
		// Offsets are relative to the panel's current location. scroll(-5, 0) moves the content 5
		// pixels left.
		return scrollTo(pb.x + x, pb.y + y);
	}
	
	public boolean scrollTo(int x, int y)
	{
		boolean allScrollValuesAreValid = true;
		
		// With both directions disabled, nothing moves and the call still reports success.
		if (!scrollXEnabled && !scrollYEnabled){
			return allScrollValuesAreValid;
		}
		
		Rectangle b = getBounds();
		Rectangle pb = contentPanel.getBounds();
		
		// Validate that scrollX and scrollY values aren't beyond bounds
		if (!scrollXEnabled) x = pb.x;
		// Each disabled direction keeps its own coordinate at its current value.
		if (!scrollYEnabled) y = pb.y;
			
		// The panel must cover the pane completely. For a pane 200 wide and a panel 500 wide, x
		// must lie in [-300, 0]. If the panel is smaller than the pane, every move is rejected.
		if (x > 0 || y > 0 || x + pb.width < b.width || y + pb.height < b.height){
			allScrollValuesAreValid = false;
		}
		
		if (allScrollValuesAreValid){
			// Moves are all-or-nothing: an invalid target leaves the panel where it was.
			setContentPanelBounds(x, y, pb.width, pb.height);
		}
		
		return allScrollValuesAreValid;
	}
	
	public void flipY()
	{
		flipY(this);
	}
	
	public void flipX()
	{
		flipX(this);
	}
	
	/**
	 * Children go only into the content panel, so direct layout and add calls are refused.
	 */
	public void setLayout(LayoutManager layout)
	{
		throw new IllegalStateException("Layout assignment not supported for this class.");
	}
	
	public Component add(Component comp)
	{
		throw new IllegalStateException("Add assignment not supported for this class.");
	}
	
	public Component add(String name, Component comp)
	{
		throw new IllegalStateException("Add assignment not supported for this class.");
	}
	
	public Component add(Component comp, int index)
	{
		throw new IllegalStateException("Add assignment not supported for this class.");
	}
}
