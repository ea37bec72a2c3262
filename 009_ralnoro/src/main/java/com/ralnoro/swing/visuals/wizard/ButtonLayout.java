package com.ralnoro.swing.visuals.wizard;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.Hashtable;

/**
 * 
 * ButtonLayout is designed to support a row of buttons within a Swing 
 * container.  ButtonLayout places the buttons in a horizontal row, optionally
 * with space between them.  Optionally, the buttons can be compressed together and 
 * well as adjusted to be as small as possible, so that there is no space between 
 * the buttons. Any remaining horizontal space can be right justified or left 
 * justified.  
 * The buttons are vertically centered based on the row height.
 * The default values for this component produce a button row that is very similar
 *	to the button rows typically seen in wizards.
 */
 public class ButtonLayout implements LayoutManager2 {
	// class variables

	public static final String RB_KEY = "ButtonLayout.";

	/**
	 * Only this exact string is accepted as a String constraint; any other String makes
	 * addLayoutComponent throw IllegalArgumentException.
	 */
	public static final String REMAINDER = "Remainder";
	
	// instance variables

	// hash table containing a mapping between a component and its invidual constraints
	protected Hashtable spaceRequestTable;

	// hash table containing a mapping between a component and its right space in the layout
		// Note: We compute these once in the layoutContainer method ... this is more efficient
			// than computing multiple times ... we compute these and save them in this table so
			// we don't have to compute them every time we need to find the space on the right
			// hand side of a component
	protected Hashtable rightSpaceTable;
	
	// Reference to the component with the remainder constraint ... we need to know for later use
	protected Component remainderComponent;

	// horizontal justification value - left justified/right justified
	protected int justify = FlowLayout.RIGHT;
	
	// amount of space remaining in the layout
	//    - this value will be decremented as we add new components to the
	//      layout ... this provides a quick check to determine if the 
	//      user has requested more percent space than is available
	protected float remainingPercentSpace = 1.0f;
	
	// constructors 

	public ButtonLayout() {
		// spaceRequestTable holds each component's constraint as given, with null stored as
		// Integer 0. rightSpaceTable holds the pixel gap after each component and is rewritten on
		// every layoutContainer call.
		spaceRequestTable = new Hashtable();
		rightSpaceTable = new Hashtable();
	}

	// general methods - implement LayoutManager2

	public void addLayoutComponent(String constraint, Component comp) {
		// The arguments are swapped, so a name passed through Container.add(String, Component) is
		// checked as a constraint. null gives a zero gap, "Remainder" takes the leftover space,
		// and any other string throws.
		addLayoutComponent(comp, constraint);
	}

	/**
	 *  Constraint values can be:
	 * 		1. null.  In this case, the component will be zero units from the 
	 *		previous component.
	 *		2. An Integer.  Indicates the exact number of units to the right of the 
	 *		component.
	 *		3. A Float in the range 0 - 1.0.  Indicates the percentage of the space left
	 *		over after the Integer constraints that is given to the right of the component.
	 *		4. The String "Remainder".  Indicates that should be given all of the remaining
	 *		space to its right. Note: only one component can have this constraint, if you
	 *		specifiy this constraint on another component, it will replace the other component.
	*/
	public void addLayoutComponent(Component comp, Object constraint) {
		// Float constraints draw on remainingPercentSpace, a shared budget that starts at 1.0.
		// Adding 0.4 and then 0.5 leaves 0.1, so a following 0.2 is rejected.
		// removeLayoutComponent gives a component's share back.
		synchronized (comp.getTreeLock()) {
			if (constraint == null) {
				spaceRequestTable.put(comp, new Integer(0));
			}
			else if (constraint instanceof Integer) {
					// Constraint value should be a non-negative integer
				if (((Integer)constraint).intValue() < 0) {	
					throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "negativeConstraintValue.ex.txt"));
				}
				spaceRequestTable.put(comp, constraint);
			}
			else if (constraint instanceof Float) {
					// Constraint value should be a float in the range 0 - 1.0
				if (((Float)constraint).floatValue() < 0 || ((Float)constraint).floatValue() > 1.0f) {
					throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidFloatConstraint1.ex.txt"));
				}
					// sum of all percent space request must be less than or equal to 1.0
				if (((Float)constraint).floatValue() > remainingPercentSpace) {
					throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidFloatConstraint2.ex.txt"));
				}
				remainingPercentSpace -= ((Float)constraint).floatValue();
				spaceRequestTable.put(comp, constraint);
			}
			else if (constraint instanceof String) {
				if (!constraint.equals(REMAINDER)) {
					throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "illegalConstraintValue.ex.txt"));
				}
				else {
						// Allow only one component with the remainder constraint
					if (remainderComponent != null) {
						// The previous Remainder component drops to a zero-pixel Integer gap, so
						// at most one component holds Remainder.
						spaceRequestTable.remove(remainderComponent);
						spaceRequestTable.put(remainderComponent, new Integer(0));
					}
					remainderComponent = comp;
					spaceRequestTable.put(comp, constraint);
				}
			}
			else {
				throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "illegalConstraintObject.ex.txt"));
			}
		}
	}

	/**
	 * Gives any Float share back to the budget before the entry is dropped. After this the
	 * component has no entry in either table.
	 */
	public void removeLayoutComponent(Component comp) {
		synchronized (comp.getTreeLock()) {
			// if this component has a float constraint value, we need to reset the number
			//		of percent remaining space
			Object request = spaceRequestTable.get(comp);
			if (request instanceof Float) {
				remainingPercentSpace += ((Float)request).floatValue();
			}	
			// if this component has the remainder constraint, we need to reset it
			if (comp == remainderComponent) {
				remainderComponent = null;
			}
			spaceRequestTable.remove(comp);
			// remove this component from the right space table
			rightSpaceTable.remove(comp);
		}
	}	

	/**
	 * Only Integer gaps count toward the preferred width. Float and Remainder gaps take no space
	 * here; they only split whatever width layoutContainer finds left over. Four 80-pixel buttons
	 * with gaps 0, 30, 10 and 15 prefer 375 pixels plus insets.
	 */
	public Dimension preferredLayoutSize(Container parent) {
		synchronized (parent.getTreeLock()) {
			Insets insets = parent.getInsets();
			int ncomponents = parent.getComponentCount();
			int width = 0;
			int height = 0;
			
			for (int i = 0 ; i < ncomponents ; i++) {
				Component comp = parent.getComponent(i);
				Dimension dim = comp.getPreferredSize();
				Object spaceRequest = spaceRequestTable.get(comp);
					// Step 1: add the component's preferred space
					// Step 2: add the component's right space (only for integer space requests)
				if (spaceRequest instanceof Integer) {
					int space = ((Integer)spaceRequest).intValue();
					width += space;
				}
				width += dim.width;
				// use height of highest component in the layout
				int currentHeight = dim.height;
				if (currentHeight > height) {
					height = currentHeight;
				}
			}
			return new Dimension(insets.left + insets.right + width,
						 		 insets.top + insets.bottom + height);
		}
	}

	/**
	 * Same sum as preferredLayoutSize, but over minimum sizes.
	 */
	public Dimension minimumLayoutSize(Container parent) {
		synchronized (parent.getTreeLock()) {
			Insets insets = parent.getInsets();
			int ncomponents = parent.getComponentCount();
			int width = 0;
			int height = 0;
			
			for (int i = 0 ; i < ncomponents ; i++) {
				Component comp = parent.getComponent(i);
				Dimension dim = comp.getMinimumSize();
				Object spaceRequest = spaceRequestTable.get(comp);
					// Step 1: add the component's minimum space
					// Step 2: add the component's right space (only for integer space requests)
				if (spaceRequest instanceof Integer) {
					int space = ((Integer)spaceRequest).intValue();
					width += space;
				}
				width += dim.width;
				// use height of highest component in the layout
				int currentHeight = dim.height;
				if (currentHeight > height) {
					height = currentHeight;
				}
			}
			return new Dimension(insets.left + insets.right + width,
						 		 insets.top + insets.bottom + height);
		}
	}

	/**
	 * Components always get their preferred size, even when the row is narrower than they need.
	 * Example: width 400, no insets, four 80-pixel buttons with Integer gaps 0, 30, 10 and 15. The
	 * buttons use 320 pixels and leave 80, and the gaps leave 25. With no Float or Remainder
	 * constraint all 25 becomes remainderSpace. Right justification then starts the row at x=25,
	 * and the last button ends at 385, followed by its 15-pixel gap.
	 */
	public void layoutContainer(Container parent) {
		synchronized (parent.getTreeLock()) {
			// reset the remainder space
			int remainderSpace = 0;
			Insets insets = parent.getInsets();
			int ncomponents = parent.getComponentCount();
			if (ncomponents == 0) {
				return;
			}
			// xspace is the amount of width we have to work with
			int xspace = parent.getSize().width - (insets.left + insets.right);
			// yspace is the amount of height we have to work with
			int yspace = parent.getSize().height - (insets.top + insets.bottom);
			// x is the absolute x value for placement of the component
			int x = insets.left;
			
			// sum the total space needed for all components when they are laid out
			int totalComponentWidths = 0;
			Component component;
			for (int i = 0 ; i < ncomponents ; i++) {
				component = parent.getComponent(i);
				totalComponentWidths += component.getPreferredSize().width;
			}
			// rightSpace is the space we have left over once accounting
			// 	for the sizes of all components. This space remains to be allocated
			// to left and right of components for buttons. Note that buttons may have 
			// different constraint values such as integer, float or remainder specified.
			int rightSpace = xspace - totalComponentWidths;
	
			// STEP 1: Account for all constraints specified as integers ... this gives
			// us a value for rightSpace which remains to be allocated for the
			// remaining constraints (Float and String values TBD).
			Object spaceRequest;
			for (int i = 0 ; i < ncomponents ; i++) {
				component = parent.getComponent(i);
				spaceRequest = spaceRequestTable.get(component);
				if (spaceRequest instanceof Integer) {
					rightSpaceTable.put(component, spaceRequest);
					rightSpace -= ((Integer)spaceRequest).intValue();
				}
			}

			// STEP 2: Account for all Float constraints
			if (rightSpace > 0) {
				double percentRemaining = 1.0;
				for (int i = 0 ; i < ncomponents ; i++) {
					component = parent.getComponent(i);
					spaceRequest = spaceRequestTable.get(component);
					if (spaceRequest instanceof Float) {
						float percentRequest = ((Float)spaceRequest).floatValue();
						int compRightSpace = (int)(percentRequest * rightSpace);
						rightSpaceTable.put(component, new Integer(compRightSpace));
						percentRemaining -= percentRequest;
					}
				}
					// compute the remainder space
					// 	Sum these remainder percentages ... need to distribute the rightSpace
					//	value.  This is what is left over after the Integer constraints.
					//  We then multiply the percent remaining times the right space and that value
					//  belongs to the remainder.  The second use is to apply to the remainder
					//  constraint
				remainderSpace = (int)(percentRemaining * rightSpace);
				
				if (remainderComponent != null) {
					rightSpaceTable.put(remainderComponent, new Integer(remainderSpace));
				}
			}
			else {
				// Since we have no rightSpace to allocate, we will put zero values into
				// the rightSpaceTable for any components with Float and String 
				// (remainder) constraint values ... this case occurs when the combined
				// width of the controls and sum of the integer constraint values exceed 
				// the width of the bounding container.
				for (int i = 0 ; i < ncomponents ; i++) {
					component = parent.getComponent(i);
					spaceRequest = spaceRequestTable.get(component);
					// Float and Remainder components get a zero gap so that step 3 finds an entry
					// for them. remainderSpace stays 0, so no leading offset is applied.
					if (spaceRequest instanceof Float || spaceRequest instanceof String) {
						rightSpaceTable.put(component, new Integer(0));
					}
				}
			}
			
			// STEP 3: Lay out the components
			
			for (int i = 0 ; i < ncomponents ; i++) {
				component = parent.getComponent(i);
				Dimension size = component.getPreferredSize();
				int width = size.width;
				// Rows are centred vertically, rounding down: 40 pixels of usable height and a
				// 25-pixel button give y = insets.top + 7.
				int height = size.height;
				
				// center the component in the layout
				int y = (yspace - height) / 2 + insets.top;
				
				// if the first component and we have remaining space that is
				// not allocated to the remainder constraint and the layout is 
				// right justified, then we need to reset the start x-coordinate of
				// the first component
				if (i == 0) {
					// The row shifts only under right justification with no Remainder component.
					// Any other accepted justification leaves the unclaimed space after the last
					// component.
					if (remainderComponent == null && justify == FlowLayout.RIGHT) {
						x += remainderSpace;
					}
				}
				
				// set the component bounds
				component.setBounds(x, y, width, height);
				// move the x coordinate up by the width of the component and
				// any space allocated to it by integer constraints or percentage
				// (float) constraints
				
				int currentRightSpace = ((Integer)rightSpaceTable.get(component)).intValue();
				// The cast relies on steps 1 and 2 having written an entry for this component.
				// They write one only for components with an Integer, Float or Remainder
				// constraint in spaceRequestTable.
				x += width + currentRightSpace;
			}
		}
	}

	public Dimension maximumLayoutSize(Container target) {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public float getLayoutAlignmentX(Container parent) {
		return 0.5f;
	}

	public float getLayoutAlignmentY(Container parent) {
		return 0.5f;
	}

	/**
	 * Nothing carries over between layouts; every layoutContainer call recomputes the gaps.
	 */
	public void invalidateLayout(Container target) {
	}

	// local methods

	/**
	 *	setJustification - determines if the layout position
	 *  are left justified or right justified.  The allowed values
	 * 	are 1 (left) or 2 (right, FlowLayout.RIGHT).
	 *  Default is 2 (FlowLayout.RIGHT).
	 */
	public void setJustification(int align) {
		// Accepts only 1 and FlowLayout.RIGHT. layoutContainer tells apart only FlowLayout.RIGHT
		// and everything else.
		if (align != 1 && align != FlowLayout.RIGHT) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidJustificationValue.ex.txt"));
		}
		justify = align;
	}

	/**
	 * Components this layout has not registered are ignored. Removing first gives back any old
	 * Float share, so swapping 0.5 for 0.6 is checked against the freed budget.
	 */
	public void setConstraint(Component comp, Object constraint) {
		synchronized (comp.getTreeLock()) {
			if (spaceRequestTable.containsKey(comp)) {
				Object previous = spaceRequestTable.get(comp);
				removeLayoutComponent(comp);
				try {
					addLayoutComponent(comp, constraint);
				} catch (IllegalArgumentException e) {
					addLayoutComponent(comp, previous);
					throw e;
				}
			}
		}
	}

	public Object getConstraint(Component comp) {
		return spaceRequestTable.get(comp);
	}
}
