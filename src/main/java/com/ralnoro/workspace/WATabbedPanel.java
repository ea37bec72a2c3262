/*
 * Builds its tab container through createTabbedPane and wraps each added tab. A wrapped tab gets a
 * padding border, the panel's editable state and undo manager, and a listener on its "DataChanged"
 * property; removeTab undoes these steps in reverse. The panel's own settings are pushed to the
 * tabs it already has, and addTab gives later tabs the same settings. Validation and canClose stop
 * at the first tab that refuses. Help lookups try the selected tab first.
 */
package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.MdException;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

/**
 * A panel of property tabs. The owner's calls (data exchange, validation, editing state, the
 * parent's events) go to every tab; the panel's data have changed while one tab's have.
 */
public class WATabbedPanel extends WAPanel
{
    private static final long serialVersionUID = 1L;

    /** The tabs. */
    protected WsTabbedInterface m_Tabs;

    /**
     * A single listener instance is registered on every tab, so stopListeningForDataChangesTo can
     * unregister exactly that instance.
     */
    protected PropertyChangeListener m_lsnrTabDataChanged;

    public WATabbedPanel()
    {
        super();
        setLayout(new BorderLayout());
        // The listener is created before the pane and before any tab, since addTab registers it on
        // each tab.
        m_lsnrTabDataChanged = createDataChangedListener();
        m_Tabs = createTabbedPane();
        add(m_Tabs.getComponent(), BorderLayout.CENTER);
    }

    /** Creates the tabs' pane: a plain tabbed pane. */
    protected WsTabbedInterface createTabbedPane()
    {
        return new cTabbedPane();
    }

    /** Follows the tabs' "DataChanged": changed while any tab is. */
    protected PropertyChangeListener createDataChangedListener()
    {
        return new PropertyChangeListener()
        {
            public void propertyChange(PropertyChangeEvent evt)
            {
                boolean bChanged = false;
                // The scan stops at the first changed tab; with no tabs the result is false. The
                // overridden setDataChanged is called, so false is also pushed back to every tab.
                for (int i = 0; i < getTabCount() && !bChanged; i++)
                    bChanged = getTabAt(i).hasDataChanged();
                setDataChanged(bChanged);
            }
        };
    }

    // ---- tabs

    /** Adds the tab under its own title. */
    public void addTab(WAPropertyTab tab)
    {
        addTab(tab.getTitle(), tab.getIcon(), tab, tab.getToolTipText());
    }

    public void addTab(String sTitle, WAPropertyTab tab)
    {
        addTab(sTitle, null, tab, null);
    }

    public void addTab(String sTitle, Icon icon, WAPropertyTab tab, String sToolTip)
    {
        // A tab added later gets the panel's current editable state and undo manager, matching the
        // tabs added earlier. The undo manager is set only when it is non-null.
        addBorderToTab(tab);
        tab.setEditable(isEditable());
        if (getWAUndoManager() != null)
            tab.setWAUndoManager(getWAUndoManager());
        // The listener is attached before the tab goes into the pane.
        listenForDataChangesTo(tab);
        m_Tabs.addTab(sTitle, icon, tab, sToolTip);
    }

    public void removeTab(WAPropertyTab tab)
    {
        // Steps run in reverse of addTab: stop listening, unwrap the border, then remove the tab
        // from the pane.
        stopListeningForDataChangesTo(tab);
        removeBorderFromTab(tab);
        m_Tabs.removeTab(tab);
    }

    public void removeTabAt(int i)
    {
        removeTab(getTabAt(i));
    }

    public void removeAllTabs()
    {
        // Counts down so that each removal leaves the indices still to visit unchanged; counting
        // up would skip every other tab.
        for (int i = getTabCount() - 1; i >= 0; i--)
            removeTabAt(i);
    }

    public int getTabCount()
    {
        return m_Tabs.getTabCount();
    }

    public WAPropertyTab getTabAt(int i)
    {
        return (WAPropertyTab)m_Tabs.getTabAt(i);
    }

    public WAPropertyTab getSelectedTab()
    {
        return (WAPropertyTab)m_Tabs.getSelectedTab();
    }

    public void setSelectedTab(WAPropertyTab tab)
    {
        m_Tabs.setSelectedTab(tab);
    }

    /** Gives the tab an empty border inside the tabbed pane. */
    protected void addBorderToTab(WAPropertyTab tab)
    {
        // Adds 7 pixels on each side, outside the tab's existing border, which becomes the inside
        // of the compound. If the tab had no border, the inside is null.
        Border border = BorderFactory.createEmptyBorder(7, 7, 7, 7);
        tab.setBorder(BorderFactory.createCompoundBorder(border, tab.getBorder()));
    }

    protected void removeBorderFromTab(WAPropertyTab tab)
    {
        // Any compound border is unwrapped to its inside part. Right after addBorderToTab, that is
        // the border the tab had before, possibly null.
        if (tab.getBorder() instanceof CompoundBorder)
            tab.setBorder(((CompoundBorder)tab.getBorder()).getInsideBorder());
    }

    protected void listenForDataChangesTo(WAPanel pnl)
    {
        pnl.addPropertyChangeListener(DATA_CHANGED_PROPERTY, m_lsnrTabDataChanged);
    }

    protected void stopListeningForDataChangesTo(WAPanel pnl)
    {
        pnl.removePropertyChangeListener(DATA_CHANGED_PROPERTY, m_lsnrTabDataChanged);
    }

    // ---- the owner's calls go to every tab

    public void populateStore() throws MdException, RemoteException
    {
        // The tabs fill their stores first; super then marks the panel's own store.
        for (int i = 0; i < getTabCount(); i++)
            getTabAt(i).populateStore();
        super.populateStore();
    }

    /**
     * Moves the store's data into every tab. A tab that fails to read its data is reported (and
     * the others still filled), so this throws nothing: subclasses override it without a throws
     * clause (WASplittablePropertyFrame's panel).
     */
    public void moveDataToView()
    {
        for (int i = 0; i < getTabCount(); i++)
        {
            WAPropertyTab tab = getTabAt(i);
            // Listening is switched off while the tab reads, and finally puts the earlier state
            // back whether or not reading throws.
            boolean bListening = tab.isListeningForChanges();
            tab.setListeningForChanges(false);
            try
            {
                tab.moveDataToView();
            }
            catch (MdException me)
            {
                // An error is reported per tab and the loop goes on to the next tab.
                MessageUtil.displayMetadataExceptionMessage(me, "Reading");
            }
            catch (RemoteException re)
            {
                Workspace.handleRemoteException(re);
            }
            finally
            {
                tab.setListeningForChanges(bListening);
            }
        }
    }

    public void moveDataToStore() throws MdException, RemoteException
    {
        // The first tab that throws ends the loop. Later tabs are not written, and the exception
        // reaches the caller.
        for (int i = 0; i < getTabCount(); i++)
            getTabAt(i).moveDataToStore();
    }

    /** Validates every tab; the first that fails is selected. */
    public boolean validateData()
    {
        for (int i = 0; i < getTabCount(); i++)
        {
            // Tabs are checked in order, so the earliest failing tab is the one selected.
            if (!getTabAt(i).validateData())
            {
                setSelectedTab(getTabAt(i));
                return false;
            }
        }
        return true;
    }

    public void setDataChanged(boolean bChanged)
    {
        // Only false is pushed down, clearing every tab; true marks just the panel.
        if (!bChanged)
            for (int i = 0; i < getTabCount(); i++)
                getTabAt(i).setDataChanged(false);
        super.setDataChanged(bChanged);
    }

    public void setStorePopulated(boolean bStorePopulated)
    {
        super.setStorePopulated(bStorePopulated);
        // Only false is passed to the tabs; true is set on the panel alone.
        if (!bStorePopulated)
            for (int i = 0; i < getTabCount(); i++)
                getTabAt(i).setStorePopulated(false);
    }

    public void setEditable(boolean bEditable)
    {
        super.setEditable(bEditable);
        for (int i = 0; i < getTabCount(); i++)
            getTabAt(i).setEditable(bEditable);
    }

    public void setWAUndoManager(WAUndoManager undoManager)
    {
        super.setWAUndoManager(undoManager);
        for (int i = 0; i < getTabCount(); i++)
            getTabAt(i).setWAUndoManager(undoManager);
    }

    public void updateWorkspaceUIComponents(boolean bActive)
    {
        super.updateWorkspaceUIComponents(bActive);
        for (int i = 0; i < getTabCount(); i++)
            getTabAt(i).updateWorkspaceUIComponents(bActive);
    }

    public boolean canClose()
    {
        // Stops at the first tab that refuses; with no tabs the panel can close.
        for (int i = 0; i < getTabCount(); i++)
            if (!getTabAt(i).canClose())
                return false;
        return true;
    }

    public void onParentOK()
    {
        for (int i = 0; i < getTabCount(); i++)
            getTabAt(i).onParentOK();
    }

    public void onParentCancel()
    {
        for (int i = 0; i < getTabCount(); i++)
            getTabAt(i).onParentCancel();
    }

    public void onParentApply()
    {
        for (int i = 0; i < getTabCount(); i++)
            getTabAt(i).onParentApply();
    }

    public void saveSettingsAndCleanUp()
    {
        for (int i = 0; i < getTabCount(); i++)
            getTabAt(i).saveSettingsAndCleanUp();
    }

    /** The selected tab's help topic, else the panel's. */
    public String getHelpTopic()
    {
        WAPropertyTab tab = getSelectedTab();
        // Falls back to the panel's own topic when no tab is selected or the selected tab returns
        // null.
        String s = tab != null ? tab.getHelpTopic() : null;
        return s != null ? s : super.getHelpTopic();
    }

    public String getHelpProduct()
    {
        WAPropertyTab tab = getSelectedTab();
        String s = tab != null ? tab.getHelpProduct() : null;
        return s != null ? s : super.getHelpProduct();
    }

    public ClassLoader getHelpClassLoader()
    {
        WAPropertyTab tab = getSelectedTab();
        // Unlike the help topic and product, the selected tab's class loader is returned even when
        // it is null. Only with no selected tab is the panel's used.
        return tab != null ? tab.getHelpClassLoader() : super.getHelpClassLoader();
    }

    /**
     * The tabs on a JTabbedPane.
     */
    protected static class cTabbedPane extends JTabbedPane implements WsTabbedInterface
    {
        private static final long serialVersionUID = 1L;

        public JComponent getComponent()
        {
            return this;
        }

        public void addTab(String name, Icon icon, Component page, String toolTip)
        {
            super.addTab(name, icon, page, toolTip);
        }

        public void removeTab(Component page)
        {
            // JTabbedPane.remove(Component) removes the tab that holds the page, along with its
            // title and icon.
            remove(page);
        }

        public Component getTabAt(int index)
        {
            return getComponentAt(index);
        }

        public Component getSelectedTab()
        {
            return getSelectedComponent();
        }

        public void setSelectedTab(Component page)
        {
            // JTabbedPane throws IllegalArgumentException if the page is not in this pane.
            setSelectedComponent(page);
        }
    }
}
