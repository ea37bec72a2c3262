package com.ralnoro.workspace;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

/**
 * A SplitManager is used to manage the addition and removal of JSplitPanes
 * within a JPanel.  Each managed component is either the only component in
 * the panel or one side of a WASplitPane; nested WASplitPanes form the
 * hierarchy that is rebuilt as components are added and removed.
 */
public class SplitManager {
	/**
	 * Keys are the managed leaf components only; WASplitPanes are never stored here, so isEmpty()
	 * and contains() count leaves.
	 */
	HashMap m_hash;
	JPanel m_panel;

	public final static int HORIZONTAL_SPLIT = JSplitPane.HORIZONTAL_SPLIT;
	public final static int VERTICAL_SPLIT   = JSplitPane.VERTICAL_SPLIT;

	/**
	 * Records which side of its parent split a component or split sits on. DIRECTION_NONE marks
	 * the one placed directly in the panel.
	 */
	public final static int DIRECTION_NONE  = 0;
	public final static int DIRECTION_UP    = 1;
	public final static int DIRECTION_LEFT  = 2;
	public final static int DIRECTION_DOWN  = 3;
	public final static int DIRECTION_RIGHT = 4;

	/**
	 * Passed as the resize weight. 0.0 gives all extra space to the second component, so the first
	 * keeps its size; 1.0 does the reverse.
	 */
	public final static double FIRST_IS_FIXED = 0.0;
	public final static double SECOND_IS_FIXED = 1.0;

	/**
	 * Constructs a SplitManager object to manage WASplitPane instances in a
	 * JPanel.  The JPanel's layout is set to BorderLayout.
	 *
	 * @param panel The JPanel to manage with this SplitManager.
	 */
	public SplitManager(JPanel panel) {
		this.m_hash = new HashMap();
		this.m_panel = panel;

		m_panel.setLayout(new BorderLayout());
	}

	/**
	 * Adds a lone component that fills the panel. It works only on an empty manager and leaves the
	 * component with no parent pane, which remove() relies on.
	 */
	public void add(JComponent component) throws ManagerNotEmptyException {
		if (!isEmpty())
			throw new ManagerNotEmptyException();

		ComponentInfo info = new ComponentInfo(component);
		m_hash.put(component,info);
		component.setSize(m_panel.getSize());
		m_panel.removeAll();
		m_panel.add(component,BorderLayout.CENTER);
	}

	/**
	 * Splits with component0 on the left or top and component1 on the right or bottom. At least
	 * one of them must not be managed yet. If neither is managed, the manager must be empty and
	 * the pair becomes the root split. Otherwise the new split takes the managed component's
	 * place, and that component moves into it beside the new one. divLoc is in pixels; fix is the
	 * resize weight.
	 */
	public void add(int orientation,
					JComponent component0,
					JComponent component1,
					int divLoc,
					double fix)
		throws IllegalOrientationException, IllegalAdditionException,
			   IllegalDirectionException, ManagerNotEmptyException
	{
		if (orientation!=HORIZONTAL_SPLIT && orientation!=VERTICAL_SPLIT)
			throw new IllegalOrientationException();

		JComponent cmp = null;
		ComponentInfo ciInto = null, ci0, ci1;
		boolean add0 = !m_hash.containsKey(component0);
		boolean add1 = !m_hash.containsKey(component1);
		// Both components are already managed, so there is nothing new to insert.
		if (!add0 && !add1)
			throw new IllegalAdditionException();

		if (add0 || add1) {
			// top-level split
			if (add0 && add1) {
				// neither component is managed yet, so the manager must be empty
				if (!isEmpty())
					throw new ManagerNotEmptyException();

				ci0 = new ComponentInfo(component0);
				ci1 = new ComponentInfo(component1);

				WASplitPane split = new WASplitPane(orientation,component0,component1,null,DIRECTION_NONE);
				split.setDividerLocation(divLoc);
				split.setResizeWeight(fix);

				// With a null parent this clears the panel and makes the split its only child.
				updateParentOf(split);

				ci0.setParentPane(split);
				ci1.setParentPane(split);
				if (orientation == HORIZONTAL_SPLIT) {
					ci0.setDirection(DIRECTION_LEFT);
					ci1.setDirection(DIRECTION_RIGHT);
				}

				if (orientation == VERTICAL_SPLIT) {
					ci0.setDirection(DIRECTION_UP);
					ci1.setDirection(DIRECTION_DOWN);
				}

				m_hash.put(component0,ci0);
				m_hash.put(component1,ci1);
			}

			// secondary split
			else {
				if (add0) {
					ci0 = new ComponentInfo(component0);
					cmp = component0;

					ci1 = (ComponentInfo)m_hash.get(component1);
					ciInto = ci1;
				}
				else {
					ci0 = (ComponentInfo)m_hash.get(component0);
					ciInto = ci0;

					ci1 = new ComponentInfo(component1);
					cmp = component1;
				}

				// The new split inherits ciInto's parent and side, so updateParentOf puts it
				// exactly where the managed component was. This read must happen before ci0 and
				// ci1 are overwritten below.
				WASplitPane split = new WASplitPane(orientation,ci0.getComponent(),ci1.getComponent(),ciInto.getParentPane(),ciInto.getDirection());
				split.setDividerLocation(divLoc);
				split.setResizeWeight(fix);

				updateParentOf(split);

				// Both infos now point at the new split. The managed one's old parent and side are
				// not kept anywhere else.
				ci0.setParentPane(split);
				ci1.setParentPane(split);
				if (orientation == HORIZONTAL_SPLIT) {
					ci0.setDirection(DIRECTION_LEFT);
					ci1.setDirection(DIRECTION_RIGHT);
				}

				if (orientation == VERTICAL_SPLIT) {
					ci0.setDirection(DIRECTION_UP);
					ci1.setDirection(DIRECTION_DOWN);
				}

				m_hash.put(component0,ci0);
				m_hash.put(component1,ci1);
			}
		}
	}

	/**
	 * Removing a component collapses its split: the partner, either a leaf or a nested split,
	 * takes the split's place in the grandparent split or in the panel.
	 */
	public void remove(JComponent component) throws ComponentNotFoundException {
		if (!m_hash.containsKey(component))
			throw new ComponentNotFoundException();

		ComponentInfo ciRem = (ComponentInfo)m_hash.get(component);
		WASplitPane rem = ciRem.getParentPane();			// split to remove from
		m_hash.remove(component);
		// A null parent pane occurs only for a component added on its own.
		if (rem==null) {
			// remove the only item in SplitManager
			m_panel.remove(component);

			m_panel.revalidate();
			m_panel.repaint();

			return;
		}

		WASplitPane parent = rem.getParentPane();			// parent of rem
		// The partner is found from ciRem's side, which is unchanged by the removal from m_hash.
		JComponent cmp = ciRem.getPartnerComponent();		// eventually cast to WASplitPane
		int dl = -1;

		// hierarchy of SplitPanes will remain intact
		if (parent==null) {
			// cmp replaces rem in panel passed to constructor
			WASplitPane split = null;
			ComponentInfo ci = null;

			// A split partner has no entry in m_hash, so only its own parent and side are updated.
			if (cmp instanceof WASplitPane) {
				split = (WASplitPane)cmp;
				split.setParentPane(null);
				split.setPreferredSize(m_panel.getPreferredSize());

				updateParentOf(split);
			}
			else {
				// A leaf partner must still be managed for its info to be updated.
				if (!m_hash.containsKey(cmp))
					throw new ComponentNotFoundException();

				ci = (ComponentInfo)m_hash.get(cmp);
				ci.setParentPane(null);

				m_panel.removeAll();
				m_panel.add(cmp,BorderLayout.CENTER);
			}

			m_panel.revalidate();
			m_panel.repaint();

			return;
		}

		// hierarchy of SplitPanes must be rebuilt
		else {
			// Saved before the child is swapped and restored afterwards, so that replacing one
			// side leaves the parent's divider where it was.
			dl = parent.getDividerLocation();

			if (cmp instanceof WASplitPane) {
				WASplitPane split = (WASplitPane)cmp;
				split.setParentPane(parent);
	
				// replace rem with cmp in parent
				int dir = rem.getDirection();
				// cmp takes the side of the parent that rem occupied.
				switch (dir) {
					case DIRECTION_UP:
						parent.setTopComponent(cmp);
						split.setDirection(DIRECTION_UP);
						break;
					case DIRECTION_LEFT:
						parent.setLeftComponent(cmp);
						split.setDirection(DIRECTION_LEFT);
						break;
					case DIRECTION_DOWN:
						parent.setBottomComponent(cmp);
						split.setDirection(DIRECTION_DOWN);
						break;
					case DIRECTION_RIGHT:
						parent.setRightComponent(cmp);
						split.setDirection(DIRECTION_RIGHT);
						break;
				}
			}
			else {
				if (!m_hash.containsKey(cmp))
					throw new ComponentNotFoundException();

				ComponentInfo ci = (ComponentInfo)m_hash.get(cmp);
				ci.setParentPane(parent);

				// replace rem with cmp in parent
				try {
					int dir = rem.getDirection();
					switch (dir) {
						case DIRECTION_UP:
							parent.setTopComponent(cmp);
							ci.setDirection(DIRECTION_UP);
							break;
						case DIRECTION_LEFT:
							parent.setLeftComponent(cmp);
							ci.setDirection(DIRECTION_LEFT);
							break;
						case DIRECTION_DOWN:
							parent.setBottomComponent(cmp);
							ci.setDirection(DIRECTION_DOWN);
							break;
						case DIRECTION_RIGHT:
							parent.setRightComponent(cmp);
							ci.setDirection(DIRECTION_RIGHT);
							break;
					}
				}
				catch (IllegalDirectionException e) {
					e.printStackTrace();
				}
			}

			parent.setDividerLocation(dl);
		}
	}

	public boolean isEmpty() {
		return m_hash.isEmpty();
	}

	public boolean contains(JComponent component) {
		return m_hash.containsKey(component);
	}

	/**
	 * Reads the divider of the split holding the component. Throws if the component is not
	 * managed.
	 */
	public int getParentDividerLocation(JComponent component)
		throws ComponentNotFoundException
	{
		if (contains(component))
			return ((ComponentInfo)m_hash.get(component)).getParentPane().getDividerLocation();
		throw new ComponentNotFoundException();
	}

	public void setParentDividerLocation(JComponent component, int location)
		throws ComponentNotFoundException
	{
		if (contains(component))
			((ComponentInfo)m_hash.get(component)).getParentPane().setDividerLocation(location);
		else
			throw new ComponentNotFoundException();
	}

	/**
	 * Places the given split pane into its parent split pane, or into the
	 * managed panel if it has no parent.
	 *
	 * @param wasp The split pane to place.
	 */
	protected void updateParentOf(WASplitPane wasp) {
		WASplitPane parent = wasp.getParentPane();

		if (parent==null) {
			m_panel.removeAll();
			m_panel.add(wasp,BorderLayout.CENTER);
		}

		else {
			switch (wasp.getDirection()) {
				case DIRECTION_UP:
					parent.setTopComponent(wasp);
					break;
				case DIRECTION_LEFT:
					parent.setLeftComponent(wasp);
					break;
				case DIRECTION_DOWN:
					parent.setBottomComponent(wasp);
					break;
				case DIRECTION_RIGHT:
					parent.setRightComponent(wasp);
					break;
			}
		}

		m_panel.revalidate();
		m_panel.repaint();
	}

	/**
	 * A ManagerIsEmptyException indicates that the manager has no component
	 * to remove.
	 */
	public class ManagerIsEmptyException extends Exception {
		private static final long serialVersionUID = 1L;
		protected ManagerIsEmptyException() {
			super("manager is empty - unable to remove items from manager");
		}
	}

	/**
	 * A ManagerNotEmptyException is thrown by SplitManager.add() to indicate
	 * that a top-level component is being added to a SplitManager already
	 * managing one or more components.
	 */
	public class ManagerNotEmptyException extends Exception {
		private static final long serialVersionUID = 1L;
		protected ManagerNotEmptyException() {
			super("components not in SplitManager can only be added freely when the manager is empty");
		}
	}

	/**
	 * A ComponentNotFoundException is thrown by SplitManager.remove(),
	 * getParentDividerLocation() or setParentDividerLocation() when the
	 * SplitManager is unable to locate an expected component.
	 */
	public class ComponentNotFoundException extends Exception {
		private static final long serialVersionUID = 1L;
		protected ComponentNotFoundException() {
			super("unable to find component");
		}
	}

	/**
	 * An IllegalDirectionException is thrown by
	 * SplitManager.ComponentInfo.setDirection() to indicate that an invalid
	 * direction has been chosen.
	 *
	 * @see SplitManager.DIRECTION_UP
	 * @see SplitManager.DIRECTION_LEFT
	 * @see SplitManager.DIRECTION_DOWN
	 * @see SplitManager.DIRECTION_RIGHT
	 */
	public class IllegalDirectionException extends Exception {
		private static final long serialVersionUID = 1L;
		protected IllegalDirectionException() {
			super("direction must be one of SplitManager.DIRECTION_UP, DIRECTION_LEFT, DIRECTION_DOWN, DIRECTION_RIGHT, or DIRECTION_NONE");
		}
	}

	/**
	 * An IllegalAdditionException is thrown by SplitManager.add() to indicate
	 * that a add is taking place that violates SplitManager's restrictions.
	 */
	public class IllegalAdditionException extends Exception {
		private static final long serialVersionUID = 1L;
		protected IllegalAdditionException() {
			super("violation of restrictions on add");
		}
	}

	/**
	 * An IllegalOrientationException is thrown by SplitManager.add() to
	 * indicate that an invalid orientation for a new split has been chosen.
	 *
	 * @see SplitManager.HORIZONTAL_SPLIT
	 * @see SplitManager.VERTICAL_SPLIT
	 */
	public class IllegalOrientationException extends Exception {
		private static final long serialVersionUID = 1L;
		protected IllegalOrientationException() {
			super("orientation must be one of SplitManager.HORIZONTAL_SPLIT or SplitManager.VERTICAL_SPLIT");
		}
	}

	/**
	 * Tracks a managed leaf's parent split and side. The parent is null only while the leaf is
	 * alone in the panel.
	 */
	protected class ComponentInfo {
		private JComponent m_component = null;
		private WASplitPane m_parentPane = null;
		private int m_direction = DIRECTION_NONE;

		/**
		 * Constructs a new ComponentInfo encapsulating a component that
		 * may be part of and operated on by a SplitManager.
		 *
		 * @param component The component to encapsulate within this ComponentInfo.
		 */
		protected ComponentInfo(JComponent component) {
			m_component = component;
		}

		/**
		 * Returns the component in the same JSplitPane as the one this
		 * object encapsulates.
		 *
		 * @return JComponent
		 */
		protected JComponent getPartnerComponent() {
			// Needs a non-null parent pane. With DIRECTION_NONE no case matches and null is
			// returned.
			Component cmp = null;

			switch (m_direction) {
				case DIRECTION_UP:
					cmp = m_parentPane.getBottomComponent();
					break;
				case DIRECTION_LEFT:
					cmp = m_parentPane.getRightComponent();
					break;
				case DIRECTION_DOWN:
					cmp = m_parentPane.getTopComponent();
					break;
				case DIRECTION_RIGHT:
					cmp = m_parentPane.getLeftComponent();
					break;
			}

			return (JComponent)cmp;
		}

		/**
		 * Sets the JSplitPane comprised of the component this object
		 * encapsulates and one other component.
		 *
		 * @param wasp The JSplitPane composed of the encapsulated component
		 * and a partner component.
		 */
		protected void setParentPane(WASplitPane wasp) {
			m_parentPane = wasp;
		}

		/**
		 * Sets which side of its parent JSplitPane this component is on.
		 *
		 * @param direction The encapsulated component's side in its parent JSplitPane.
		 * @throws IllegalDirectionException If direction is not one of
		 * SplitManager.DIRECTION_NONE, DIRECTION_UP, DIRECTION_LEFT, DIRECTION_DOWN,
		 * or DIRECTION_RIGHT.
		 */
		protected void setDirection(int direction)
			throws IllegalDirectionException
		{
			if (direction==DIRECTION_NONE ||
				direction==DIRECTION_UP   ||
				direction==DIRECTION_LEFT ||
				direction==DIRECTION_DOWN ||
				direction==DIRECTION_RIGHT)
				m_direction = direction;
			else
				throw new IllegalDirectionException();
		}

		/**
		 * Returns the component encapsulated within this object.
		 *
		 * @return JComponent
		 */
		protected JComponent getComponent() {
			return m_component;
		}

		/**
		 * Returns the JSplitPane containing the component encapsulated
		 * within this object and one other component.
		 *
		 * @return WASplitPane
		 */
		protected WASplitPane getParentPane() {
			return m_parentPane;
		}

		/**
		 * Returns the side of the parent split pane that the encapsulated
		 * component is on.
		 *
		 * @return int
		 */
		protected int getDirection() {
			return m_direction;
		}
	}

	/**
	 * WASplitPane is a subclass of JSplitPane that contains a pointer
	 * to its parent WASplitPane and knows which side of its parent
	 * WASplitPane it is on.  The base parent must contain a null
	 * m_parentPane and a DIRECTION_NONE m_direction.
	 */
	protected class WASplitPane extends JSplitPane {
		private static final long serialVersionUID = 1L;
		private WASplitPane m_parentPane;
		private int m_direction;

		protected static final double MIDDLE       = 0.50;

		/**
		 * Constructs a new WASplitPane encapsulating two items to a
		 * orientation defined by newOrientation.  It also stores the
		 * parent pane of this WASplitPane and the direction, relative to
		 * the parent pane, that it is on.  The base parent pane must pass
		 * null to parentPane and DIRECTION_NONE to direction.
		 *
		 * @param newOrientation <code>HORIZONTAL_SPLIT</code> or <code>VERTICAL_SPLIT</code>.
		 * @param newLeft The item on the "left" or "top" of the WASplitPane.
		 * @param newRight The item on the right or "bottom" of the WASplitPane.
		 * @param parentPane The immediate parent WASplitPane.
		 * @param direction The side of the parent on which to place the WASplitPane.
		 *
		 * @see com.ralnoro.workspace.SplitManager#DIRECTION_UP
		 * @see com.ralnoro.workspace.SplitManager#DIRECTION_LEFT
		 * @see com.ralnoro.workspace.SplitManager#DIRECTION_DOWN
		 * @see com.ralnoro.workspace.SplitManager#DIRECTION_RIGHT
		 */
		protected WASplitPane(int newOrientation,
							  JComponent newLeft,
							  JComponent newRight,
							  WASplitPane parentPane,
							  int direction)
		{
			super(newOrientation,newLeft,newRight);

			// Nested split panes draw no border of their own.
			setBorder(null);

			m_parentPane = parentPane;
			m_direction = direction;
		}

		/**
		 * Returns the parent WASplitPane of this WASplitPane (the parent
		 * WASplitPane is the WASplitPane containing this WASplitPane and
		 * an additional item of <CODE>Component</CODE>).
		 *
		 * @return WASplitPane
		 */
		protected WASplitPane getParentPane() {
			return m_parentPane;
		}

		/**
		 * Sets the parent WASplitPane (the parent WASplitPane is the
		 * WASplitPane containing this WASplitPane and an additional
		 * item of <CODE>Component</CODE>).
		 *
		 * @param newParent The new parent WASplitPane for this WASplitPane.
		 */
		protected void setParentPane(WASplitPane newParent) {
			m_parentPane = newParent;
		}

		/**
		 * Returns which side of the parent WASplitPane that this WASplitPane
		 * is positioned on (relative to all the other components it holds).
		 *
		 * @return <code>int</code> corresponding to one of <code>DIRECTION_NONE</code>,
		 * <code>DIRECTION_UP</code>, <code>DIRECTION_LEFT</code>,
		 * <code>DIRECTION_DOWN</code>, or <code>DIRECTION_RIGHT</code>.
		 *
		 * @see com.ralnoro.workspace.SplitManager#DIRECTION_NONE
		 * @see com.ralnoro.workspace.SplitManager#DIRECTION_UP
		 * @see com.ralnoro.workspace.SplitManager#DIRECTION_LEFT
		 * @see com.ralnoro.workspace.SplitManager#DIRECTION_DOWN
		 * @see com.ralnoro.workspace.SplitManager#DIRECTION_RIGHT
		 */
		protected int getDirection() {
			return m_direction;
		}

		/**
		 * Sets the direction this should be relative to its parent WASplitPane.
		 *
		 * @param direction The new direction of this WASplitPane.
		 *
		 * @see com.ralnoro.workspace.SplitManager#DIRECTION_UP
		 * @see com.ralnoro.workspace.SplitManager#DIRECTION_LEFT
		 * @see com.ralnoro.workspace.SplitManager#DIRECTION_DOWN
		 * @see com.ralnoro.workspace.SplitManager#DIRECTION_RIGHT
		 */
		protected void setDirection(int direction) {
			m_direction = direction;
		}
		
		// A divider location set before the first paint is remembered
		// and applied again once the pane has been painted.
		boolean hasLocation = false;
		boolean isPainted = false;
		int dividerLocation = 0;
		
		/**
		 * Until the first paint applies it, the pending location is reported instead of the one
		 * the UI currently holds.
		 */
		public int getDividerLocation() {
			int dl = super.getDividerLocation();
			if (hasLocation)
				return dividerLocation;
			else
				return dl;
		}
		
		/**
		 * Before the first paint the value is also remembered for paint() to reapply. After that
		 * it goes straight through and any pending value is dropped.
		 */
		public void setDividerLocation(int newLocation) {
			if (!isPainted) {
				hasLocation = true;
				dividerLocation = newLocation;
			}
			else
				hasLocation = false;
			super.setDividerLocation(newLocation);
		}
		
		/**
		 * The pending location is applied once, after the first paint. isPainted is set even when
		 * nothing is pending, so later calls bypass the deferral.
		 */
		public void paint(Graphics g) {
			super.paint(g);
			
			if (!isPainted && hasLocation) {
				super.setDividerLocation(dividerLocation);
				hasLocation = false;
			}
			
			isPainted = true;
		}
	}
}
