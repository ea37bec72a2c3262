package com.ralnoro.graphics.util.cell;

import com.ralnoro.measures.BaseLength;
import com.ralnoro.text.Message;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.Vector;

/**
 * This class provides a simple LayoutManager for placing cells of varying
 * size around a center component.
 **/
public class ChartLayout
implements LayoutManager2
{
	// Class identifiers
	public static final String RB_KEY = "ChartLayout.";

	/**
	 * Constraint names are matched exactly with equals. Case matters, and any other string, or
	 * null, is rejected in addLayoutComponent.
	 */
	public static final String NORTH = "North";
	public static final String SOUTH = "South";
	public static final String EAST = "East";
	public static final String WEST = "West";
	public static final String CENTER = "Center";

	// Instance data members
	/** The directional components of this layout. */
	Vector norths = new Vector();
	Vector wests = new Vector();
	Vector easts = new Vector();
	Vector souths = new Vector();
	/**
	 * Only one center is kept. Each side holds any number of components in the order added, and
	 * that order decides how the _set*Bounds methods stack them.
	 */
	Component center = null;
	int hgap, vgap;

	// Margin kept around the graph when enabled
	private static int DEFAULT_GRAPH_MARGIN  = 10;
	/**
	 * The margin is a floor on each inset, not added to it; see _layoutContainer. The computed
	 * layout sizes do not count it.
	 */
	private int graphMargin = DEFAULT_GRAPH_MARGIN;

	public void setGraphMarginEnabled( boolean graphMarginEnabled ) {
		graphMargin = graphMarginEnabled ? DEFAULT_GRAPH_MARGIN : 0;
	}

	public boolean isGraphMarginEnabled() {
		if( graphMargin != 0 ) return true;
		return false;
	}

	/**
	 * Constructs a ChartLayout object with a horizontal and vertical gap of 0 pixels.
	 **/
	public ChartLayout() { this( 0, 0 ); }

	/**
	 * Constructs a ChartLayout object. Parameters specify the horizontal 
	 * and vertical gaps between the left edge and right edge and the 
	 * components that are laid out along the edge of the container.
	 * @param hgap The horizontal gap between components contained 
	 * 	 along the left and right edge.
	 * @param vgap The vertical gap between components contained 
	 *   along the top and bottom edge.
	 **/
	public ChartLayout(int hgap, int vgap) {
		// The gaps are stored and reported by toString. The size and placement computations in
		// this class do not read them.
		this.hgap = hgap;
		this.vgap = vgap;
	}//end -- constructor

	/**
	 * Returns the horizontal gap.
	 **/
	public int getHgap() { return hgap; }
	
	/**
	 * Set the horizontal gap between components contained 
	 * along the left and right edge.
	 **/
	public void setHgap(int hgap) { this.hgap = hgap; }

	/**
	 * Returns the vertical gap.
	 **/
	public int getVgap() { return vgap; }
	
	/**
	 * Set the vertical gap between components contained 
	 * along the top and bottom edge.
	 **/
	public void setVgap(int vgap) { this.vgap = vgap; }

	/**
	 * Adds the specified component to the layout, using the specified constraint object.
	 * @param comp the component to be added
	 * @param constraints where/how the component is added to the layout.
	 **/
	public void addLayoutComponent(Component comp, Object constraints) {
		// A null constraint passes this check, but it then matches no name below and is rejected
		// there.
		synchronized (comp.getTreeLock()) {
			if ( (constraints != null) && (!(constraints instanceof String)) )
				throw new IllegalArgumentException(RB.getStringResource("notAStringConstraint.ex.txt"));
			addLayoutComponent((String)constraints, comp);
		}
	}//end -- addLayoutComponent

	/**
	 * Not used directly by the layout manager. Instead, use addLayoutComponent(Component, Object).
	 **/
	public void addLayoutComponent(String name, Component comp)	{
		synchronized (comp.getTreeLock()) {
			// A second CENTER replaces the first; the earlier component stays in the container but
			// is no longer placed. Adding a component to a side twice lists it twice.
			if( CENTER.equals(name) ) center = comp;
			else if( NORTH.equals(name) ) norths.add(comp);
			else if( SOUTH.equals(name) ) souths.add(comp);
			else if( EAST.equals(name) ) easts.add(comp);
			else if( WEST.equals(name) ) wests.add(comp);
			else throw new IllegalArgumentException(RB.getStringResource("unknownConstraint.ex.txt") + name);
		}
	}//end -- addLayoutComponent

	/**
	 * Removes the specified component from the layout.
	 **/
	public void removeLayoutComponent(Component comp) {
		synchronized (comp.getTreeLock()) {
			if (center == comp) center = null;
			else {
				// Vector.remove drops only the first occurrence, so a component added twice to one
				// side stays listed once more. A component that is the center is not looked for in
				// the side lists.
				norths.remove(comp);
				souths.remove(comp);
				easts.remove(comp);
				wests.remove(comp);
			}
		}
	}//end -- removeLayoutComponent

	/**
	 * Only visible cells count, so a hidden HierarchicalLegendCell does not stop the size
	 * constraint in _layoutSize.
	 */
	private boolean _containsHierarchicalLegendCell(Vector cv) {
		if( cv != null ) {
			for(int size=cv.size(),ii=0;ii<size;ii++) {
				Component c = (Component) cv.elementAt(ii);
				if( (c != null) && c.isVisible() && (c instanceof HierarchicalLegendCell) )
					return true;
			}
			return false;
		}
		return false;
	}//end -- method _containsHierarchicalLegendCell(Vector)

	/** Compute the sum of the components in the vector param */
	private Dimension _sumSize(Vector cv, Dimension constraints, boolean isPreferredSize, boolean isVerticalSum) {
		Dimension dim;
		int w = 0;
		int h = 0;
		if( cv != null ) {
			for(int size=cv.size(),ii=0;ii<size;ii++) {
				Component c = (Component) cv.elementAt(ii);
				if( (c != null) && c.isVisible() ) {
					dim = null;
					// On both arms a LegendCell measured with constraints reports
					// getPreferredSize(constraints). The minimum-size sum therefore uses the
					// constrained preferred size for legend cells.
					if( (constraints != null) && (c instanceof LegendCell) )
						dim = ( isPreferredSize ? ((LegendCell)c).getPreferredSize(constraints) : ((LegendCell)c).getPreferredSize(constraints) );
					else dim = ( isPreferredSize ? c.getPreferredSize() : c.getMinimumSize() );
					// Stacked cells add their heights and take the widest width: cells of 100x20
					// and 80x30 sum to 100x50.
					if( isVerticalSum ) { // Vertical sum across the y-axis
						h += dim.height;
						w = Math.max(dim.width, w);
					}
					else { // Horizontal sum across the x-axis
						w += dim.width;
						h = Math.max(dim.height, h);
					}
				}
			}
		}
		return new Dimension(w, h);
	}//end -- private method _sumSize(Vector)

	/**
	 * Calculates the minimum size dimensions for the specified container, 
	 * given the components it contains.
	 **/
	public Dimension minimumLayoutSize(Container target) { return _layoutSize(target, false); }

	/**
	 * Calculates the preferred size dimensions for the specified container, 
	 * given the components it contains.
	 **/
	public Dimension preferredLayoutSize(Container target) { return _layoutSize(target, true); }

	/**
	 * Resolved once when the class loads. The pixel value depends on BaseLength's conversion.
	 */
	private static final int FONT_SIZE_12PT_PX = 
		(int)(new com.ralnoro.measures.BaseLength(12.0, "pt")).getMagnitude("px");

	private static final int MIN_PREFERRED_LEGEND_THRESHOLD = FONT_SIZE_12PT_PX * 20;

	/** calculates preferred layout size if param is true and minimum layout size otherwise */
	private Dimension _layoutSize(Container target, boolean isPreferredSize) {
		synchronized (target.getTreeLock()) {
			Dimension centerPre;
			// The center always contributes its preferred size, also when the minimum size is
			// computed.
			if( center != null && center.isVisible() ) centerPre  = center.getPreferredSize(); 
			else centerPre = new Dimension(0, 0);
			
			int factor = 2;
			
			// A center of zero width offers the threshold; otherwise it offers twice its width.
			// The constraint width is the offer capped at the threshold but never below the center
			// width. A center 100 wide offers 200, cut to the threshold when that is smaller, and
			// kept at 100 at least.
			int cw = ( centerPre.width == 0 ? MIN_PREFERRED_LEGEND_THRESHOLD : centerPre.width * factor );
			// With a visible HierarchicalLegendCell north or south, no constraint is passed and
			// every cell reports its plain size. The height is unbounded, so only width limits the
			// legend.
			Dimension phc = ( !_containsHierarchicalLegendCell(norths) && !_containsHierarchicalLegendCell(souths) ? new Dimension( Math.max(centerPre.width, Math.min(MIN_PREFERRED_LEGEND_THRESHOLD, cw)), Integer.MAX_VALUE ) : null );

			Dimension northSum = _sumSize(norths, phc, isPreferredSize, true);
			Dimension southSum = _sumSize(souths, phc, isPreferredSize, true);

			int ch = ( centerPre.height == 0 ? MIN_PREFERRED_LEGEND_THRESHOLD : centerPre.height * factor );
			Dimension pvc = ( !_containsHierarchicalLegendCell(easts) && !_containsHierarchicalLegendCell(wests) ? new Dimension( Integer.MAX_VALUE, Math.max(centerPre.height, Math.min(MIN_PREFERRED_LEGEND_THRESHOLD, ch)) ) : null );

			Dimension eastSum = _sumSize(easts, pvc, isPreferredSize, false);
			Dimension westSum = _sumSize(wests, pvc, isPreferredSize, false);


			Dimension d = new Dimension();
			// The side widths are added to the widest of north, south and center: west 50, east
			// 40, north 200 and center 150 give 290 before insets.
			d.width = westSum.width + eastSum.width + Math.max(Math.max(northSum.width, southSum.width), centerPre.width);
			d.height = northSum.height + southSum.height + Math.max(Math.max(eastSum.height, westSum.height), centerPre.height);

			Insets insets = target.getInsets();
			d.width += insets.left + insets.right;
			d.height += insets.top + insets.bottom;
			return d;
		}
	}//end -- method _layoutSize(Container)

	/**
	 * Calculates the maximum size dimensions for the specified container, 
	 * given the components it contains.
	 **/
	public Dimension maximumLayoutSize(Container target) { return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE); }

	/**
	 * Returns the alignment along the x axis.
	 **/
	public float getLayoutAlignmentX(Container parent) { return 0.5f; }

	/**
	 * Returns the alignment along the y axis.
	 **/
	public float getLayoutAlignmentY(Container parent) { return 0.5f; }

	/**
	 * Invalidates the layout, indicating that if the layout manager 
	 * has cached information it should be discarded.
	 **/
	public void invalidateLayout(Container target) { return; }

	private void _setNorthBounds(Vector cv, Dimension constraints, int x, int y, int w, int h) {
		if( cv != null ) {
			Dimension p;
			// Placement starts at the top edge and walks the list backwards, so the first north
			// added ends up next to the center. South walks forwards from the center, which gives
			// the same rule.
			for(int size=cv.size(),ii=size-1;ii>=0;ii--) {
				Component c = (Component) cv.elementAt(ii);
				if( (c != null) && c.isVisible() ) {
					p = ( (constraints != null) && (c instanceof LegendCell) ) ? 
							((LegendCell)c).getPreferredSize(constraints) : c.getPreferredSize();
					// A cell that does not fit is collapsed to zero at (0,0) and the loop goes on,
					// so a later, shorter cell may still be placed.
					if( h >= p.height ) {
						c.setSize(w, p.height);
						// The cell is centered within w: w of 200 and a cell 120 wide give an
						// offset of 40. A cell wider than w gets a negative offset and overhangs
						// both sides.
						c.setBounds(x + (w - p.width) / 2, y, p.width, p.height);
						h -= p.height;
						y += p.height;
					} else {
						// No more room for this one.  Clear it.
						c.setSize(0,0);
						c.setBounds(0, 0, 0, 0);
					}
				}
			}
		}
	}//end -- method _setNorthBounds

	private void _setSouthBounds(Vector cv, Dimension constraints, int x, int y, int w, int h) {
		if( cv != null ) {
			Dimension p;
			for(int size=cv.size(),ii=0;ii<size;ii++) {
				Component c = (Component) cv.elementAt(ii);
				if( (c != null) && c.isVisible() ) {
					p = ( (constraints != null) && (c instanceof LegendCell) ) ? 
							((LegendCell)c).getPreferredSize(constraints) : c.getPreferredSize();
					if( h >= p.height ) {
						c.setSize(p.width, p.height);
						c.setBounds(x + (w - p.width) / 2, y, p.width, p.height);
						h -= p.height;
						y += p.height;
					} else {
						// No more room for this one.  Clear it.
						c.setSize(0,0);
						c.setBounds(0, 0, 0, 0);
					}
				}
			}
		}
	}//end -- method _setSouthBounds

	private void _setEastBounds(Vector cv, Dimension constraints, int x, int y, int w, int h) {
		if( cv != null ) {
			Dimension p;
			for(int size=cv.size(),ii=0;ii<size;ii++) {
				Component c = (Component) cv.elementAt(ii);
				if( (c != null) && c.isVisible() ) {
					p = ( (constraints != null) && (c instanceof LegendCell) ) ? 
							((LegendCell)c).getPreferredSize(constraints) : c.getPreferredSize();
					if( w >= p.width ) {
						c.setSize(p.width, h);
						c.setBounds(x, y + (h - p.height) / 2, p.width, p.height);
						w -= p.width;
						x += p.width;
					} else {
						// No more room for this one.  Clear it.
						c.setSize(0, 0);
						c.setBounds(0, 0, 0, 0);
					}
				}
			}//end -- set east components
		}
	}//end -- method _setEastBounds

	/** set the bounds of the vector of west components*/
	private void _setWestBounds(Vector cv, Dimension constraints, int x, int y, int w, int h) {
		if( cv != null ) {
			Dimension p;
			// West also walks backwards from the outer edge, so the first west added sits next to
			// the center, as does the first east.
			for(int size=cv.size(),ii=size-1;ii>=0;ii--) {
				Component c = (Component) cv.elementAt(ii);
				if( (c != null) && c.isVisible() ) {
					p = ( (constraints != null) && (c instanceof LegendCell) ) ? 
							((LegendCell)c).getPreferredSize(constraints) : c.getPreferredSize();
					if( w >= p.width ) {
						c.setSize(p.width, h);
						c.setBounds(x, y + (h - p.height) / 2, p.width, p.height);
						w -= p.width;
						x += p.width;
					} else {
						// No more room for this one.  Clear it.
						c.setSize(0, 0);
						c.setBounds(0, 0, 0, 0);
					}
				}
			}
		}
	}//end -- method _setWestBounds

	/**
	 * Lays out the specified container.
	 * @param target the container that needs to be laid out
	 **/
	public void layoutContainer(Container target) { synchronized (target.getTreeLock()) { _layoutContainer(target); } }


  double constraintPercentage = 0.4;
  /**
   * Sets the number, expressed as a fraction of the total size available for drawing,
   * to be used as the constraint to legend cells.
   * The value is clamped to 0 <= d <= 1.0
   * @param d set the constraint
   */
  public void setConstraintPercentage(double d)
  {
    // The value is clamped to [0,1]: -0.5 becomes 0 and 1.5 becomes 1. A NaN passes through both
    // calls unchanged.
    constraintPercentage = Math.max(0, d);         
    constraintPercentage = Math.min(constraintPercentage,1);         
  }
  
  	public double getConstraintPercentage()
	{
	return constraintPercentage;
	}
  
	private Dimension _layoutContainer(Container target) {
		Insets insets = target.getInsets();
		Dimension targetSize = target.getSize();

		// Each edge uses the larger of inset and margin. An inset of 4 with a margin of 10 gives
		// 10; an inset of 15 gives 15.
		int top = Math.max(insets.top, graphMargin);
		int bottom = targetSize.height - Math.max(insets.bottom, graphMargin);
		int left = Math.max(insets.left, graphMargin);
		int right = targetSize.width - Math.max(insets.right, graphMargin);


		// constraints for legendCells
		Dimension NSconstraints	= new Dimension( targetSize.width, (int)(targetSize.height * constraintPercentage) );
		// Legend cells may take this fraction of the full target along their stacking axis,
		// truncated. A height of 500 at 0.4 allows 200 for north and south cells.
		Dimension EWconstraints	= new Dimension( (int)(targetSize.width * constraintPercentage), targetSize.height );

		Dimension northSum = _sumSize(norths, NSconstraints, true, true);
		Dimension southSum = _sumSize(souths, NSconstraints, true, true);
		Dimension eastSum = _sumSize(easts, EWconstraints, true, false);
		Dimension westSum = _sumSize(wests, EWconstraints, true, false);
		Dimension centerPre;
		if( center != null && center.isVisible() )  centerPre  = center.getPreferredSize(); 
		else centerPre = new Dimension(0, 0);

		// Clamped at zero, so side cells that exceed the space leave the center empty rather than
		// negative.
		int availCenterWidth = Math.max(0, right - left - westSum.width - eastSum.width);
		int availCenterHeight = Math.max(0, bottom - top - northSum.height - southSum.height);

		int centerWidth = availCenterWidth;
		int centerHeight = availCenterHeight;

		int adjustX = Math.max(0, (right - left - (centerWidth + westSum.width + eastSum.width)) / 2);
		int adjustY = Math.max(0, (bottom - top - (centerHeight + northSum.height + southSum.height)) / 2);

		top += adjustY;
		left += adjustX;

		// North and south span only the center width, placed to the right of the west column.
		Dimension northDim = new Dimension(centerWidth, northSum.height);
		Dimension southDim = new Dimension(centerWidth, southSum.height);
		Dimension eastDim = new Dimension(eastSum.width, centerHeight);
		Dimension westDim = new Dimension(westSum.width, centerHeight);
		Dimension centerDim = new Dimension(centerWidth, centerHeight);

		_setNorthBounds(	norths, NSconstraints, left + westDim.width, top, northDim.width, northDim.height);
		_setSouthBounds(	souths, NSconstraints, left + westDim.width, top + northDim.height + centerDim.height, southDim.width, southDim.height);
		_setWestBounds(		wests,	EWconstraints,	left, top + northDim.height, westDim.width, westDim.height);
		_setEastBounds(		easts,	EWconstraints,	left + westDim.width + centerDim.width, top + northDim.height, eastDim.width, eastDim.height);
		// The center is placed even when hidden, whereas hidden side cells are skipped.
		if( center != null ) {
			center.setSize(centerDim.width, centerDim.height);
			center.setBounds(	left + westDim.width, top + northDim.height, centerDim.width, centerDim.height);		}

		return centerDim;
	}//end -- private method _layoutContainer(Container)

	/**
	 * Returns the string representation of this ChartLayout's values.
	 * @return a string representation of this layout's values.
	 */
	public String toString() {
		return Message.format(RB.getStringResource("layoutToString.txt"), getClass().getName(), new Integer(hgap), new Integer(vgap));
	}
} /* ChartLayout */
