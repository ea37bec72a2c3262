/*
 * Shows pages as tabs in one main tabbed pane and lets any page move out into its own pane beside
 * or below the rest, then back again. Each page is tracked by a cPageObject in m_vPages in logical
 * order, whether split or not. Each split wraps the current center component (m_cmpMain) as the
 * left side of a new JSplitPane, with a one-page cTabbedPane on the right, so the split panes form
 * a chain listed in m_vSplitPanes. Tab headers are cTabLabel panels overlaid on empty tab titles,
 * and their drop-down menus run the split and rejoin actions. Selection changes go to
 * ChangeListeners; split, rejoin and close also fire SplittableTabbedPaneEvents; saveState and
 * restoreState keep the splits in the workspace defaults file.
 */
package com.ralnoro.workspace;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MouseInputAdapter;

public class WsSplittableTabbedPane2 extends JPanel implements WsTabbedInterface
{
    /**
     * Resource bundle that the four action classes read their texts from.
     */
    private static WAdminResource bundle = WAdminResource.getBundle(WsSplittableTabbedPane2.class);

    /**
     * Bit flags: SPLIT_BOTH is SPLIT_HORIZONTAL | SPLIT_VERTICAL, which the constructor tests by
     * masking. The same values serve as page states and as label menu states.
     */
    public static final int SPLIT_NONE = 0;        // No splitting
    public static final int SPLIT_HORIZONTAL = 1;
    public static final int SPLIT_VERTICAL = 2;
    public static final int SPLIT_BOTH = 3;
    /**
     * Component at this panel's center: the main cTabbedPane at first, then the newest JSplitPane
     * after each split.
     */
    protected Component m_cmpMain = null;
    /**
     * The main tabbed pane; every unsplit page is one of its tabs.
     */
    protected JTabbedPane m_pnlTabs;
    protected cTabbedPane m_pnlTabsParent;
    /**
     * One cPageObject per page in logical order, split pages included; indexes into this Vector
     * are what getTabAt, insertTab and saveState use.
     */
    protected Vector m_vPages = new Vector();
    /**
     * JSplitPanes in creation order; each one's left side is the one before it (the first's is the
     * main pane), and the last one is m_cmpMain.
     */
    protected Vector m_vSplitPanes = new Vector();
    /**
     * Passed to each new cTabLabel.
     */
    protected boolean m_bClosable;
    /**
     * Set from the constructor's splittable mask; together with m_bSplitRight they decide which
     * split items tab labels may offer.
     */
    protected boolean m_bSplitDown;
    protected boolean m_bSplitRight;

    /**
     * Page whose label is shown active (bold); null when there is none.
     */
    protected Component m_cmpSelectedTab = null;

    // ----------------------------------------------------------------
    // C O N S T R U C T O R S
    // ----------------------------------------------------------------

    public WsSplittableTabbedPane2()
    {
        // Both split directions, closable tabs, and tabs along the bottom.
        this(SPLIT_BOTH);
    }

    public WsSplittableTabbedPane2(int splittable)
    {
        this(splittable, true);
    }

    public WsSplittableTabbedPane2(int splittable, boolean closable)
    {
        this(splittable, closable, JTabbedPane.BOTTOM);
    }

    public WsSplittableTabbedPane2(int splittable,
            boolean closable, int tabPlacement)
    {
        // The main pane's own JTabbedPane is fetched so that its selection changes can be followed
        // below.
        m_pnlTabsParent = new cMainTabbedPane(tabPlacement);
        m_bClosable = closable;
        m_pnlTabs = m_pnlTabsParent.getTabbedPane();
        // Any selection change in the main pane, including the one JTabbedPane makes on its first
        // tab, becomes the tracked selection.
        m_pnlTabs.addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent evt)
            {
                Component tab = m_pnlTabs.getSelectedComponent();
                setSelectedTabInternal(tab);
            }
        });
        // For example SPLIT_BOTH (3) & 2 gives 2, so down is allowed; SPLIT_HORIZONTAL (1) & 2
        // gives 0, so it is not.
        m_bSplitDown = ((splittable & SPLIT_VERTICAL) == SPLIT_VERTICAL);
        m_bSplitRight = ((splittable & SPLIT_HORIZONTAL) == SPLIT_HORIZONTAL);
        m_cmpMain = m_pnlTabsParent;
        setLayout(new BorderLayout());
        add(m_pnlTabsParent, BorderLayout.CENTER);
    }

    // ----------------------------------------------------------------
    // I N T E R F A C E   M E T H O D S
    // ----------------------------------------------------------------

    public JComponent getComponent()
    {
        return this;
    }

    public void setTitle(String title)
    {
    }

    public void addTab(String name, Component page)
    {
        addTab(name, page, null, null);
    }

    public void addTab(String name, Icon icon, Component page, String toolTip)
    {
        addTab(name, page, icon, toolTip);
    }

    /**
     * Appends the page at the end of m_vPages and of the main pane. The label gets the pane-wide
     * split flags; the icon is set after construction, which revalidates this panel.
     */
    public void addTab(String name, Component page, Icon icon, String toolTip)
    {
        cTabLabel tabLabel = new cTabLabel(page, name, m_bSplitDown, m_bSplitRight, m_bClosable);
        cPageObject pageObject = new cPageObject(name, page, tabLabel, m_pnlTabs, SPLIT_NONE, toolTip);
        pageObject.getLabel().setIcon(icon);
        m_vPages.add(pageObject);
        m_pnlTabsParent.addTab(pageObject);
    }

    public void insertTab(String name, Component page, int index)
    {
        insertTab(name, page, index, true);
    }

    public void insertTab(String name, Component page, int index, boolean splitable)
    {
        insertTab(name, page, null, null, index, splitable);
    }

    public void insertTab(String name, Component page, Icon icon, String toolTip, int index)
    {
        insertTab(name, page, icon, toolTip, index, true);
    }

    /**
     * The index is a position in m_vPages, counting split pages, while findInsertIndex turns it
     * into a position among main-pane tabs. For pages A (split), B, C, inserting at 1 gives A,
     * new, B, C and tab index 0, since A is not in the main pane. The Vector insert must come
     * first because findInsertIndex stops at the new object; an index above the page count makes
     * insertElementAt throw.
     */
    public void insertTab(String name, Component page, Icon icon, String toolTip, int index, boolean splitable)
    {
        // The per-page flag can only narrow the pane-wide split directions, never widen them.
        cTabLabel tabLabel = new cTabLabel(page, icon, name, splitable && m_bSplitDown, splitable && m_bSplitRight, m_bClosable);
        cPageObject pageObject = new cPageObject(name, page, tabLabel, m_pnlTabs, SPLIT_NONE, toolTip);
        m_vPages.insertElementAt(pageObject, index);
        m_pnlTabsParent.insertTab(pageObject, findInsertIndex(pageObject));
    }

    /**
     * The index counts in m_vPages order, so it can name a split page too.
     */
    public void removeTabAt(int index)
    {
        Component page = getTabAt(index);
        close(page);
    }

    public void removeTab(Component page)
    {
        close(page);
    }

    public int getTabCount()
    {
        // Each split pane contributes one to the count on top of the main pane's tabs.
        return getTabbedTabCount() + getSplitTabCount();
    }

    public int getTabbedTabCount()
    {
        return m_pnlTabs.getTabCount();
    }

    public int getSplitTabCount()
    {
        return m_vSplitPanes.size();
    }

    public int getTotalTabCount()
    {
        return m_pnlTabs.getTabCount() + getSplitTabCount();
    }

    /**
     * Index is in m_vPages order, not the visible tab order; an out-of-range index makes
     * Vector.get throw.
     */
    public Component getTabAt(int index)
    {
        cPageObject pageObject = (cPageObject) m_vPages.get(index);
        return pageObject.getPage();
    }

    public Component getSelectedTab()
    {
        return m_cmpSelectedTab;
    }

    /**
     * An unsplit page is selected through the main JTabbedPane, whose change listener then calls
     * setSelectedTabInternal; a split page is not in that pane, so it is set directly. For a page
     * that is not tracked, findPage returns null and getState throws a NullPointerException.
     */
    public void setSelectedTab(Component page)
    {
        cPageObject pageObject = findPage(page);
        if (pageObject.getState() == SPLIT_NONE)
            m_pnlTabs.setSelectedComponent(page);
        else
            setSelectedTabInternal(page);
    }

    /**
     * Moves the active (bold) look from the old page to the new one and fires one ChangeEvent,
     * only when the page differs; null clears the selection.
     */
    protected void setSelectedTabInternal(Component page)
    {
        if (m_cmpSelectedTab != page)
        {
            if (m_cmpSelectedTab != null)
            {
                cPageObject pageObject = findPage(m_cmpSelectedTab);
                if (pageObject != null) // just in case
                    pageObject.getLabel().setActive(false);
            }
            m_cmpSelectedTab = page;
            if (m_cmpSelectedTab != null)
            {
                cPageObject pageObject = findPage(m_cmpSelectedTab);
                if (pageObject != null) // just in case
                    pageObject.getLabel().setActive(true);
            }
            fireChangeEvent(new ChangeEvent(this));
        }
    }

    /**
     * Changes the text shown on the page's overlaid label; an untracked page gives a
     * NullPointerException.
     */
    public void setTitle(Component page, String title)
    {
        cPageObject pageObject = findPage(page);
        pageObject.getLabel().setLabel(title);
    }

    /**
     * Reads the label's current text, which may differ from the title the page was added with.
     */
    public String getTitle(Component page)
    {
        cPageObject pageObject = findPage(page);
        return pageObject.getLabel().getLabel();
    }

    /**
     * Returns, for example, SPLIT_NONE, SPLIT_HORIZONTAL, etc.
     * If the page cannot be found, throws an {@link UnsupportedOperationException}.
     */
    public int getTabState(Component page)
    {
        cPageObject pageObject = findPage(page);
        if (null == pageObject) throw new UnsupportedOperationException();
        return pageObject.getState();
    }

    public void addChangeListener(ChangeListener oListener)
    {
        // listenerList is the EventListenerList inherited from JComponent; change listeners share
        // it with SplittableTabbedPaneListeners, each kept under its own class key.
        listenerList.add(ChangeListener.class, oListener);
    }

    public void removeChangeListener(ChangeListener oListener)
    {
        listenerList.remove(ChangeListener.class, oListener);
    }

    protected WsAbstractAction createSplitDownAction(Component page)
    {
        return new cSplitDownAction(page);
    }

    protected WsAbstractAction createSplitRightAction(Component page)
    {
        return new cSplitRightAction(page);
    }

    protected WsAbstractAction createRejoinUpAction(Component page)
    {
        return new cRejoinUpAction(page);
    }

    protected WsAbstractAction createRejoinLeftAction(Component page)
    {
        return new cRejoinLeftAction(page);
    }

    // ------------------------------------------------------------------
    // P R O T E C T E D   M E T H O D S
    // ------------------------------------------------------------------

    protected void fireChangeEvent(ChangeEvent oevt)
    {
        Object[] listeners = listenerList.getListenerList();
        // The list is a flat array of class/listener pairs, so stepping back by two from the end
        // visits every pair, the most recently added listener first.
        for (int i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners[i] == ChangeListener.class)
            {
                ChangeListener listener = (ChangeListener) listeners[i + 1];
                listener.stateChanged(oevt);
            }
        }
    }

    /**
     * Adds the given listener to the list.
     *
     * @param listener The listener to add.
     */
    public void addSplittableTabbedPaneListener(SplittableTabbedPaneListener listener)
    {
        listenerList.add(SplittableTabbedPaneListener.class, listener);
    }

    /**
     * Removes the given listener from the list.
     *
     * @param listener The listener to remove.
     */
    public void removeSplittableTabbedPaneListener(SplittableTabbedPaneListener listener)
    {
        listenerList.remove(SplittableTabbedPaneListener.class, listener);
    }

    /**
     * Fires the specified event to each registered
     * SplittableTabbedPaneListener.
     *
     * @param evt The event to fire.
     */
    protected void fireSplittableTabbedPaneEvent(SplittableTabbedPaneEvent evt)
    {
        Object[] listeners = listenerList.getListenerList();
        // Same pair walk as fireChangeEvent, keeping only SplittableTabbedPaneListener entries.
        for (int i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners[i] == SplittableTabbedPaneListener.class)
            {
                SplittableTabbedPaneListener listener = (SplittableTabbedPaneListener) listeners[i + 1];
                // The IDs TAB_SPLIT, TAB_CLOSED, TAB_REJOINED and SPLIT_TAB_CLOSED each reach their
                // listener method. Any other ID reaches no listener method.
                switch (evt.getID())
                {
                    case SplittableTabbedPaneEvent.TAB_SPLIT:
                        listener.tabSplit(evt);
                        break;

                    case SplittableTabbedPaneEvent.TAB_CLOSED:
                        listener.tabClosed(evt);
                        break;

                    case SplittableTabbedPaneEvent.TAB_REJOINED:
                        listener.tabRejoined(evt);
                        break;

                    case SplittableTabbedPaneEvent.SPLIT_TAB_CLOSED:
                        listener.splitTabClosed(evt);
                        break;
                }
            }
        }
    }

    // ------------------------------------------------------------------
    // M E T H O D S
    // ------------------------------------------------------------------

    /**
     * @param page the page to be closed
     */
    public void close(Component page)
    {
        // A page not in m_vPages gives an UnsupportedOperationException.
        cPageObject pageObject = findPage(page);
        if (null == pageObject) throw new UnsupportedOperationException();

        // Clearing the selection first fires a ChangeEvent with no page while the closing page is
        // still tracked.
        if (m_cmpSelectedTab == page) setSelectedTabInternal(null);
        if (pageObject.getState() != SPLIT_NONE)
        {
            // A split page's whole JSplitPane goes, taking its one-page tabbed pane with it; a
            // main-pane tab is removed and the main pane may select a neighbour.
            removeSplitPane(pageObject.getSplitPane());
        }
        else
        {
            m_pnlTabsParent.removeTab(pageObject);
        }
        // Dropped from m_vPages only after removal, so findPage still finds it while the panes are
        // taken apart.
        m_vPages.remove(pageObject);
        fireSplittableTabbedPaneEvent(new SplittableTabbedPaneEvent(this, SplittableTabbedPaneEvent.TAB_CLOSED, page));
    }

    /**
     * @param page the page to be split
     * @param dir one of <CODE>SPLIT_HORIZONTAL</CODE> or <CODE>SPLIT_VERTICAL</CODE>
     */
    public void split(Component page, int dir)
    {
        // Only an unsplit page can be split; any other case, including an untracked page, throws
        // UnsupportedOperationException.
        cPageObject pageObject = findPage(page);
        if ((pageObject != null) && (pageObject.getState() == SPLIT_NONE))
        {
            m_pnlTabsParent.removeTab(pageObject);
            cTabbedPane pnlTemp = new cTabbedPane(m_pnlTabsParent.getTabbedPane().getTabPlacement());
            // The label's menu now holds just the rejoin item matching the direction.
            pageObject.getLabel().setSplit(dir);
            pnlTemp.addTab(pageObject);
            // SPLIT_HORIZONTAL puts the panes side by side; any other value gives a top/bottom
            // split.
            JSplitPane newSplit = new JSplitPane(dir == SPLIT_HORIZONTAL ? JSplitPane.HORIZONTAL_SPLIT : JSplitPane.VERTICAL_SPLIT);
            // Setting the old center as the left side moves it out of this panel, so the next add
            // leaves the new split pane as the only center child.
            newSplit.setLeftComponent(m_cmpMain);
            newSplit.setRightComponent(pnlTemp);
            add(newSplit, BorderLayout.CENTER);
            m_cmpMain = newSplit;
            pageObject.setSplit(dir, pnlTemp.getTabbedPane(), newSplit);
            m_vSplitPanes.add(newSplit);
            validate();
            // A JTabbedPane hides the components of tabs that are not selected, so the page is
            // made visible in its new pane.
            page.setVisible(true);
            page.requestFocus();
            repaint();
            // The proportional divider is set after validate so the split pane has a size to
            // measure. With count split panes the left side holds count earlier panes, so
            // count/(count+1) gives each pane about an equal share: 1 gives 0.5, 2 gives 0.67, 3
            // gives 0.75.
            int count = m_vSplitPanes.size();
            newSplit.setDividerLocation(count/((double)(count+1)));
            // Extra space on resize is shared evenly between the two sides.
            newSplit.setResizeWeight(0.5);
            fireSplittableTabbedPaneEvent(new SplittableTabbedPaneEvent(this, SplittableTabbedPaneEvent.TAB_SPLIT, page));
        }
        else throw new UnsupportedOperationException();
    }

    /**
     * @param page the split page to be rejoined
     */
    public void rejoin(Component page)
    {
        // Only a split page can be rejoined; otherwise UnsupportedOperationException.
        cPageObject pageObject = findPage(page);
        if ((pageObject != null) && (pageObject.getState() != SPLIT_NONE))
        {
            cTabLabel label = pageObject.getLabel();
            JSplitPane splitPane = pageObject.getSplitPane();
            // The right side of every split pane is the cTabbedPane made in split.
            cTabbedPane tabbedPane = (cTabbedPane) splitPane.getRightComponent();
            // Restoring the split menu before the main-pane insert matters:
            // cMainTabbedPane.insertTab sets it to SPLIT_NONE when the main pane is empty.
            label.setSplit(SPLIT_BOTH);
            tabbedPane.removeTab(pageObject);
            // The tab goes back to the main-pane position matching the page's place in m_vPages;
            // findInsertIndex stops at the page itself, so its still-split state does not count.
            m_pnlTabsParent.insertTab(pageObject, findInsertIndex(pageObject));
            pageObject.setSplit(SPLIT_NONE, m_pnlTabs, null);
            // The split pane is removed only after the page has left it, using the reference taken
            // above.
            removeSplitPane(splitPane);
            m_pnlTabs.requestFocus();
            fireSplittableTabbedPaneEvent(new SplittableTabbedPaneEvent(this, SplittableTabbedPaneEvent.TAB_REJOINED, page));
        }
        else throw new UnsupportedOperationException();
    }

    /**
     * For each split pane in creation order, writes the page's m_vPages index, its direction and
     * the divider's pixel location under prefix + ".Split" + i + "."; for prefix "X" the first key
     * is "X.Split0.TabIndex". If a page cannot be found it returns without writing SplitCount or
     * SelectedTab.
     */
    public void saveState(String sPrefix)
    {
        WorkspaceFile defaults = Workspace.getWorkspace().getAppDefaultsFile();
        int count = m_vSplitPanes.size();
        for (int i = 0; i < count; i++)
        {
            JSplitPane split = (JSplitPane) m_vSplitPanes.get(i);
            cTabbedPane tabs = (cTabbedPane) split.getRightComponent();
            // Each split pane's tabbed pane holds one page, at index 0.
            Component page = tabs.getTabbedPane().getComponentAt(0);
            int index = findPageAt(page);
            if (index == -1) return; // shouldn't happen;
            cPageObject pageObject = (cPageObject) m_vPages.get(index);
            String sProperty = sPrefix + ".Split" + i + ".";
            defaults.setPropertyInt(sProperty+"TabIndex", index);
            defaults.setPropertyInt(sProperty+"SplitDirection", pageObject.getState());
            defaults.setPropertyInt(sProperty+"DividerLocation", split.getDividerLocation());
        }
        defaults.setPropertyInt(sPrefix + ".SplitCount", count);
        // Stores the main pane's selection as an m_vPages index, or -1 when the main pane is
        // empty.
        defaults.setPropertyInt(sPrefix + ".SelectedTab", findPageAt(m_pnlTabs.getSelectedComponent()));
    }

    public void restoreState(String sPrefix) {
        restoreState(sPrefix, true);  // if the selected tab index is bad, select the first tab
    }

    /**
     * Replays the saved splits in their saved order, so the chain is rebuilt with the same
     * nesting. It expects the same pages added in the same order and none split yet, since split
     * throws for a split page. The first missing or out-of-range entry ends the method, skipping
     * the tab selection too.
     */
    public void restoreState(String sPrefix, boolean bSelectDefaultTabIfBadIndex)
    {
        WorkspaceFile defaults = Workspace.getWorkspace().getAppDefaultsFile();
        int count = defaults.getPropertyInt(sPrefix + ".SplitCount", 0);
        for (int i = 0; i < count; i++)
        {
            String sProperty = sPrefix + ".Split" + i + ".";
            int nIndex = defaults.getPropertyInt(sProperty + "TabIndex", -1);
            int nSplit = defaults.getPropertyInt(sProperty + "SplitDirection", -1);
            int nDivider = defaults.getPropertyInt(sProperty + "DividerLocation", -1);
            if ((nIndex == -1) || (nIndex >= m_vPages.size()) || (nSplit == -1) || (nDivider == -1))
                return;
            cPageObject pageObject = (cPageObject) m_vPages.get(nIndex);
            split(pageObject.getPage(), nSplit);
            // The saved pixel location replaces the proportional one set in split.
            pageObject.getSplitPane().setDividerLocation(nDivider);
        }
        // No stored value gives the first page.
        int nIndex = defaults.getPropertyInt(sPrefix + ".SelectedTab", 0);
        if ((nIndex < 0) || (nIndex >= m_vPages.size()) || (!bSelectDefaultTabIfBadIndex)) nIndex = 0;
        // With no pages there is nothing to select.
        if (m_vPages.size() != 0)
        {
            setSelectedTab(((cPageObject) m_vPages.get(nIndex)).getPage());
        }
    }

    // ------------------------------------------------------------------
    // H E L P E R   M E T H O D S
    // ------------------------------------------------------------------

    protected int findPageAt(Component page)
    {
        int count = m_vPages.size();
        for (int i = 0; i < count; i++)
        {
            cPageObject pageObject = (cPageObject) m_vPages.get(i);
            if (pageObject.getPage() == page) return i;
        }
        return -1;
    }

    /**
     * Counts the unsplit pages that come before insert in m_vPages, which is its tab index in the
     * main pane. For pages A, B (split), C, insert, the result is 2; if insert is not in the
     * Vector, all unsplit pages are counted.
     */
    protected int findInsertIndex(cPageObject insert)
    {
        int index = 0;
        int size = m_vPages.size();
        for (int i = 0; i < size; i++)
        {
            cPageObject pageObject = (cPageObject) m_vPages.get(i);
            if (insert == pageObject) break;
            if (pageObject.getState() == SPLIT_NONE) index++;
        }
        return index;
    }

    /**
     * Removes one split pane from the chain. If it is the last, its left side becomes the center
     * again; otherwise the next split pane takes its left side instead. With S1, S2, S3 where S2
     * holds S1 and S3 holds S2, removing S2 leaves S3 holding S1.
     */
    protected void removeSplitPane(JSplitPane splitPane)
    {
        int pos = m_vSplitPanes.indexOf(splitPane);
        if (pos == (m_vSplitPanes.size() - 1))
        {
            remove(splitPane);
            // add below moves this component out of the removed split pane and back into the
            // panel.
            m_cmpMain = splitPane.getLeftComponent();
            add(m_cmpMain, BorderLayout.CENTER);
        }
        else
        {
            JSplitPane next = (JSplitPane) m_vSplitPanes.get(pos + 1);
            next.setLeftComponent(splitPane.getLeftComponent());
        }
        remove(splitPane);
        m_vSplitPanes.remove(splitPane);
        validate();
        repaint();
    }

    // returns the cPageObject that handles the specified Component or null if not found
    protected cPageObject findPage(Component page)
    {
        int count = m_vPages.size();
        for (int i = 0; i < count; i++)
        {
            cPageObject pageObject = (cPageObject) m_vPages.get(i);
            if (pageObject.getPage() == page)
                return pageObject;
        }
        return null;
    }


    //=========================================================================
    //  INNER CLASSES
    //=========================================================================

    //  This is used to store a lot of information about the pages we're handling
    //  and to keep them associated together.
    //----------------------------------------------------------------------
    protected class cPageObject
    {
        /**
         * Title given when the page was added; setTitle changes the label text, not this.
         */
        protected String m_sTitle;
        protected Component m_cmpPage;
        protected cTabLabel m_cmpLabel;
        /**
         * Tabbed pane now holding the page: the main one while unsplit, else the page's own split
         * pane; the label's mouse handling uses it.
         */
        protected JTabbedPane m_pnlTabs;
        /**
         * SPLIT_NONE while in the main pane, otherwise the direction passed to split.
         */
        protected int m_eState;
        protected String m_sToolTip;
        /**
         * Null while the page is unsplit.
         */
        protected JSplitPane m_cmpSplitPane;
        //----------------------------------------------------------------
        public cPageObject(String sTitle, Component cmpPage, cTabLabel cmpLabel,
                           JTabbedPane pnlTabs, int eState, String toolTip)
        {
            m_sTitle = sTitle;
            m_cmpPage = cmpPage;
            m_cmpLabel = cmpLabel;
            m_pnlTabs = pnlTabs;
            m_eState = eState;
            m_sToolTip = toolTip;
            m_cmpSplitPane = null;
        }
        //----------------------------------------------------------------
        public String getTitle()
        {
            return m_sTitle;
        }
        //----------------------------------------------------------------
        public Component getPage()
        {
            return m_cmpPage;
        }
        //----------------------------------------------------------------
        public cTabLabel getLabel()
        {
            return m_cmpLabel;
        }
        //----------------------------------------------------------------
        public JTabbedPane getTabbedPanel()
        {
            return m_pnlTabs;
        }
        //----------------------------------------------------------------
        public int getState()
        {
            return m_eState;
        }
        //----------------------------------------------------------------
        public String getToolTip()
        {
            return m_sToolTip;
        }
        //----------------------------------------------------------------
        public JSplitPane getSplitPane()
        {
            return m_cmpSplitPane;
        }
        //----------------------------------------------------------------
        public void setSplit(int eState, JTabbedPane pnlTabs,
                             JSplitPane splitPane)
        {
            m_eState = eState;
            m_pnlTabs = pnlTabs;
            m_cmpSplitPane = splitPane;
        }
    }

    //  A component that represents a tab, including title, icon, and
    //  widgets for splitting the tab.
    //----------------------------------------------------------------------
    protected class cTabLabel extends JPanel
    {
        protected Component m_cmpPage;
        protected JLabel m_lblLabel;
        protected Font m_fntNormal;
        protected Font m_fntActive;
        /**
         * State last passed to setSplit; mouse presses use it to tell split labels from main-pane
         * labels.
         */
        protected int m_eSplitDir;
        protected boolean m_bActive;
        protected boolean m_bAllowSplitDown;
        protected boolean m_bAllowSplitRight;
        /**
         * Holds the drop-down button that opens m_mnuSplit.
         */
        protected JToolBar m_tbrSplit;
        protected JPopupMenu m_mnuSplit;
        /**
         * All four items are built once; setSplit only chooses which ones the popup holds.
         */
        protected JMenuItem m_itemSplitDown;
        protected JMenuItem m_itemSplitRight;
        protected JMenuItem m_itemRejoinUp;
        protected JMenuItem m_itemRejoinLeft;

        /**
         * Same label with no icon.
         */
        public cTabLabel(Component page, String sLabel, boolean dn, boolean right, boolean close)
        {
            this(page, null, sLabel, dn, right, close);
        }

        public cTabLabel(Component page, Icon icon, String sLabel, boolean dn, boolean right, boolean close)
        {
            super();
            initialize(page, icon, sLabel, dn, right, close);
            layoutWidgets();
        }

        public void setSplit(int eDir)
        {
            // The popup holds only the items for the current state: rejoin for a split page, the
            // allowed split items for a main-pane page, and none for a lone main tab.
            m_mnuSplit.removeAll();
            switch (eDir)
            {
                case SPLIT_NONE: /* none - no requirement to set anything */
                    break;

                case SPLIT_VERTICAL:
                    m_mnuSplit.add(m_itemRejoinUp);
                    break;

                case SPLIT_HORIZONTAL:
                    m_mnuSplit.add(m_itemRejoinLeft);
                    break;

                case SPLIT_BOTH:
                    if (m_bAllowSplitDown)
                        m_mnuSplit.add(m_itemSplitDown);
                    if (m_bAllowSplitRight)
                        m_mnuSplit.add(m_itemSplitRight);
                    break;
            }
            m_eSplitDir = eDir;
        }

        /**
         * The text width changes the overlaid label's size, so the whole panel is laid out again.
         */
        public void setLabel(String sLabel)
        {
            m_lblLabel.setText(sLabel);
            WsSplittableTabbedPane2.this.revalidate();
            WsSplittableTabbedPane2.this.repaint();
        }

        public String getLabel()
        {
            return m_lblLabel.getText();
        }

        public void setIcon(Icon icon)
        {
            m_lblLabel.setIcon(icon);
            WsSplittableTabbedPane2.this.revalidate();
            WsSplittableTabbedPane2.this.repaint();
        }

        public Icon getIcon()
        {
            return m_lblLabel.getIcon();
        }

        /**
         * The active label turns bold. As bold text is wider, the owning tabbed pane is
         * invalidated so its tab widths are worked out again; that applies only when the label
         * sits directly in a cTabbedPane.
         */
        public void setActive(boolean bActive)
        {
            if (m_bActive != bActive)
            {
                m_bActive = bActive;
                m_lblLabel.setFont(bActive ? m_fntActive : m_fntNormal);
                Container parent = getParent();
                if (parent != null) {
                    if (parent instanceof cTabbedPane) {
                        ((cTabbedPane) parent).getTabbedPane().invalidate();
                    }
                }
                WsSplittableTabbedPane2.this.revalidate();
                WsSplittableTabbedPane2.this.repaint();
            }
        }

        public boolean isActive()
        {
            return m_bActive;
        }

        /**
         * Actions come from the outer class's create*Action methods, so a subclass can supply its
         * own; each action is bound to this label's page.
         */
        protected void initialize(Component cmpPage, Icon icon, String sLabel,
                                  boolean bAllowSplitDown, boolean bAllowSplitRight, boolean bClosable)
        {
            m_cmpPage = cmpPage;
            m_bAllowSplitDown = bAllowSplitDown;
            m_bAllowSplitRight = bAllowSplitRight;
            setOpaque(false);

            // Initialize the components.
            m_lblLabel = new JLabel(sLabel, icon, JLabel.CENTER);
            m_mnuSplit = new JPopupMenu();
            m_itemSplitDown = WsUIUtilities.createMenuItem(createSplitDownAction(m_cmpPage));
            m_itemSplitRight = WsUIUtilities.createMenuItem(createSplitRightAction(m_cmpPage));
            m_itemRejoinUp = WsUIUtilities.createMenuItem(createRejoinUpAction(m_cmpPage));
            m_itemRejoinLeft = WsUIUtilities.createMenuItem(createRejoinLeftAction(m_cmpPage));

            WsDropMenuAction actToolbar = new WsDropMenuAction();
            actToolbar.setDropMenu(m_mnuSplit);
            JButton btnDropMenu = WsUIUtilities.createFlatToolButton(actToolbar);
            m_tbrSplit = WsUIUtilities.createToolBar();
            m_tbrSplit.add(btnDropMenu);
            m_tbrSplit.setOpaque(false);
            btnDropMenu.setOpaque(false);

            Icon iconForMenu = btnDropMenu.getIcon();
            // The drop button is sized to its icon plus 4 pixels each way, so an 8x8 icon gives a
            // 12x12 button.
            btnDropMenu.setPreferredSize(new Dimension(iconForMenu.getIconWidth() + 4, iconForMenu.getIconHeight() + 4));

            // record the normal and "selected" font for the label widget
            m_fntNormal = m_lblLabel.getFont();
            if ((m_fntNormal.getStyle() & Font.BOLD) != 0) {
                Workspace.getDefaultLogger().debug("Label font is already bold!");
            }
            // Bold form of the normal font, used while the label is active.
            m_fntActive = m_fntNormal.deriveFont(Font.BOLD);

            // Add events for making this panel behave.
            //  mouse press - set TabbedPanel focus and selected tab
            //  other mouse events - forwarded to the TabbedPanel
            //--------------------------------------------------------
            cTabLabelMouseListener oMouseListener = new cTabLabelMouseListener();
            // Listeners go on the JLabel only; the drop button keeps its own mouse handling.
            m_lblLabel.addMouseListener(oMouseListener);
            m_lblLabel.addMouseMotionListener(oMouseListener);

            // Set the default look.
            //--------------------------------------------------------
            setSplit(SPLIT_BOTH);
        }

        protected void layoutWidgets()
        {
            // The label fills column 0 with 10-pixel side insets; the separator and drop button
            // are added only when some split direction is allowed.
            setLayout(new GridBagLayout());
            add(m_lblLabel, new GridBagConstraints(0, 0, 1, 1, 1, 0,
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                    new Insets(0, 10, 0, 10), 0, 0));
            if (m_bAllowSplitDown || m_bAllowSplitRight)
            {
                add(new JSeparator(JSeparator.VERTICAL), new GridBagConstraints(1, 0, 1, 1, 0, 0,
                                                                                GridBagConstraints.EAST, GridBagConstraints.VERTICAL,
                                                                                new Insets(0, 0, 0, 0), 0, 0));
                add(m_tbrSplit, new GridBagConstraints(2, 0, 1, 1, 0, 0,
                        GridBagConstraints.EAST, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0), 0, 0));
            }
        }

        //=========================================================================
        //  INNER CLASSES
        //=========================================================================

        protected class cTabLabelMouseListener extends MouseInputAdapter
        {
            // here we select the tab and focus its tabbed pane
            //
            public void mousePressed(MouseEvent e)
            {
                // A press already consumed elsewhere is left alone.
                if (e.isConsumed())
                    return;

                // check for split tab
                if ((m_eSplitDir == SPLIT_HORIZONTAL) || (m_eSplitDir == SPLIT_VERTICAL))
                {
                    // A split label only focuses its own tabbed pane; it does not change the
                    // selection here.
                    cPageObject pageObject = findPage(m_cmpPage);
                    JTabbedPane tabPane = pageObject.getTabbedPanel();
                    tabPane.requestFocus();
                    tabPane.repaint();
                }
                else // unsplit tab
                {
                    // A main-pane label selects its page if needed and focuses the main tabbed
                    // pane.
                    if (getSelectedTab() == m_cmpPage)
                    {
                        m_pnlTabs.requestFocus();
                        m_pnlTabs.repaint();
                    }
                    else
                    {
                        setSelectedTab(m_cmpPage);
                        m_pnlTabs.requestFocus();
                        m_pnlTabs.repaint();
                    }
                }
            }

            // mouse over events
            public void mouseEntered(MouseEvent e)
            {
                // The overlaid label would otherwise keep these events from the tabbed pane under
                // it.
                forwardMouseEventToTabsPanel(e);
            }

            public void mouseExited(MouseEvent e)
            {
                forwardMouseEventToTabsPanel(e);
            }

            public void mouseMoved(MouseEvent e)
            {
                forwardMouseEventToTabsPanel(e);
            }

            public void mouseDragged(MouseEvent e)
            {
                forwardMouseEventToTabsPanel(e);
            }

            private void forwardMouseEventToTabsPanel(MouseEvent e)
            {
                // Converts the event into the coordinates of the page's current tabbed pane and
                // dispatches it there.
                cPageObject pageObject = findPage(m_cmpPage);
                JTabbedPane tabPane = pageObject.getTabbedPanel();
                tabPane.dispatchEvent(SwingUtilities.convertMouseEvent(e.getComponent(), e, tabPane));
            }
        }
    }

    //  A panel holding a tabbed pane whose tabs are overlaid with
    //  cTabLabel components.
    //----------------------------------------------------------------------
    protected class cTabbedPane extends JPanel implements FocusListener
    {
        /**
         * Hides the outer class's field of the same name: inside this class and cMainTabbedPane it
         * means this panel's own tabbed pane.
         */
        protected JTabbedPane m_pnlTabs;

        public cTabbedPane()
        {
            this(JTabbedPane.BOTTOM);
        }

        public cTabbedPane(int tabPlacement)
        {
            super();
            m_pnlTabs = new JTabbedPane(tabPlacement);
            // The overlay layout places the tab labels over the tab headers of m_pnlTabs.
            setLayout(new WsTabbedPaneOverlayLayout(m_pnlTabs));
            add(m_pnlTabs);
            new WsFocusListenerPropagator(this).startListeningTo(this);
        }

        public JTabbedPane getTabbedPane()
        {
            return m_pnlTabs;
        }

        /**
         * The tab title is empty because the cTabLabel shows it. Adding the label at index 0 puts
         * it first in Z order, so it paints over the tabbed pane.
         */
        public void addTab(cPageObject pageObject)
        {
            Component c = pageObject.getPage();
            m_pnlTabs.addTab("", null, c, pageObject.getToolTip());
            WsTabbedPaneOverlayLayout.Constraints constr = new WsTabbedPaneOverlayLayout.Constraints(0, 3, c);
            add(pageObject.getLabel(), constr, 0);
        }

        /**
         * Selects the new tab. If the index is already selected, setSelectedIndex would fire no
         * change event, so the tracked selection is updated directly.
         */
        public void insertTab(cPageObject pageObject, int index)
        {
            Component c = pageObject.getPage();
            m_pnlTabs.insertTab("", null, c, pageObject.getToolTip(), index);
            if (index != m_pnlTabs.getSelectedIndex())
                m_pnlTabs.setSelectedIndex(index);
            else
                setSelectedTabInternal(c);
            WsTabbedPaneOverlayLayout.Constraints constr = new WsTabbedPaneOverlayLayout.Constraints(0, 0, c);
            add(pageObject.getLabel(), constr, 0);
        }

        /**
         * Removing a tab before the selected one lowers the selected index; with tabs 0 to 3 and 3
         * selected, removing 1 reselects index 2, the same page. The tracked selection then
         * follows whatever the pane now shows.
         */
        public void removeTab(cPageObject pageObject)
        {
            Component c = pageObject.getPage();
            int index = m_pnlTabs.indexOfComponent(c);
            int index2 = m_pnlTabs.getSelectedIndex();
            m_pnlTabs.remove(c);
            if (index < index2)
            {
                index2--;
                m_pnlTabs.setSelectedIndex(index2);
            }
            c = m_pnlTabs.getSelectedComponent();
            if ((c != null) && (c != getSelectedTab()))
                setSelectedTabInternal(c);
            remove(pageObject.getLabel());
        }

        /**
         * Gaining focus makes this pane's selected page the tracked selection, which is how
         * clicking into a split pane makes its page current.
         */
        public void focusGained(FocusEvent oEvt)
        {
            if (null == SwingUtilities.getWindowAncestor(WsSplittableTabbedPane2.this)) {
                return; // not yet in a window, so the selected tab is left unchanged
            }
            Component c = m_pnlTabs.getSelectedComponent();
            if (getSelectedTab() != c)
            {
                setSelectedTabInternal(c);
            }
        }

        public void focusLost(FocusEvent oEvt)
        {
        }
    }

    //  The base tabbed pane that acts as the default tabbed pane.
    //----------------------------------------------------------------------
    protected class cMainTabbedPane extends cTabbedPane
    {
        public cMainTabbedPane()
        {
            super();
        }

        public cMainTabbedPane(int tabPlacement)
        {
            super(tabPlacement);
        }

        public void addTab(cPageObject pageObject)
        {
            // A lone main-pane tab gets an empty menu, so the last page there cannot be split out;
            // adding a second tab gives the first one its split items back.
            int count = m_pnlTabs.getTabCount();
            if (count == 0)
                pageObject.getLabel().setSplit(SPLIT_NONE);
            else if (count == 1)
            {
                Component c = m_pnlTabs.getComponentAt(0);
                cPageObject pageObject2 = findPage(c);
                pageObject2.getLabel().setSplit(SPLIT_BOTH);
            }
            super.addTab(pageObject);
        }

        public void insertTab(cPageObject pageObject, int index)
        {
            int count = m_pnlTabs.getTabCount();
            if (count == 0)
                pageObject.getLabel().setSplit(SPLIT_NONE);
            else if (count == 1)
            {
                Component c = m_pnlTabs.getComponentAt(0);
                cPageObject pageObject2 = findPage(c);
                pageObject2.getLabel().setSplit(SPLIT_BOTH);
            }
            super.insertTab(pageObject, index);
        }

        public void removeTab(cPageObject pageObject)
        {
            // Once one tab is left, its menu is emptied again.
            super.removeTab(pageObject);
            if (m_pnlTabs.getTabCount() == 1)
            {
                Component c = m_pnlTabs.getComponentAt(0);
                cPageObject pageObject2 = findPage(c);
                pageObject2.getLabel().setSplit(SPLIT_NONE);
            }
        }
    }

    //=========================================================================
    //  COMMANDS
    //=========================================================================

    protected class cRejoinLeftAction extends WsAbstractAction
    {
        private Component m_cmpPage;

        /**
         * The text comes from the bundle key; the action is tied to one page, so each label's menu
         * acts only on its own page.
         */
        public cRejoinLeftAction(Component cmpPage)
        {
            super(bundle, "SplitTab.LeftArrow", 0);
            setIcon(WsAbstractIconFactory.getInstance().getIconForAction("Common:MoveTabLeft"));
            m_cmpPage = cmpPage;
        }

        public void actionPerformed(ActionEvent oEvent)
        {
            // rejoin throws for an unsplit page; the label offers this item only after a
            // horizontal split.
            rejoin(m_cmpPage);
        }
    }

    protected class cRejoinUpAction extends WsAbstractAction
    {
        private Component m_cmpPage;

        public cRejoinUpAction(Component cmpPage)
        {
            super(bundle, "SplitTab.UpArrow", 0);
            setIcon(WsAbstractIconFactory.getInstance().getIconForAction("Common:MoveTabUp"));
            m_cmpPage = cmpPage;
        }

        public void actionPerformed(ActionEvent oEvent)
        {
            // Offered only after a vertical split, when the page sits below the others.
            rejoin(m_cmpPage);
        }
    }

    protected class cSplitRightAction extends WsAbstractAction
    {
        private Component m_cmpPage;

        public cSplitRightAction(Component cmpPage)
        {
            super(bundle, "SplitTab.RightArrow", 0);
            setIcon(WsAbstractIconFactory.getInstance().getIconForAction("Common:MoveTabRight"));
            m_cmpPage = cmpPage;
        }

        public void actionPerformed(ActionEvent oEvent)
        {
            // Moves the page into a new pane to the right of everything else.
            split(m_cmpPage, SPLIT_HORIZONTAL);
        }
    }

    protected class cSplitDownAction extends WsAbstractAction
    {
        private Component m_cmpPage;

        public cSplitDownAction(Component cmpPage)
        {
            super(bundle, "SplitTab.DownArrow", 0);
            setIcon(WsAbstractIconFactory.getInstance().getIconForAction("Common:MoveTabDown"));
            m_cmpPage = cmpPage;
        }

        public void actionPerformed(ActionEvent oEvent)
        {
            // Moves the page into a new pane below everything else.
            split(m_cmpPage, SPLIT_VERTICAL);
        }
    }
}
