package com.ralnoro.workspace;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;

/**
 * This class is the base class for toggle actions.  It allows the adding of buttons and toggle menu items<br>
 * that act as a means to invoke the action to toggle a flag on or off.<br> 
 * Note that toggle buttons and menu items should not be added more than once.
 * 
 */
public abstract class WsAbstractToggleAction extends WsAbstractAction
{
    private List m_lButtons;
    private ItemListener m_lsnrSelect;
    private boolean m_bIgnoreUpdates; // To ignore recursive updates from the buttons

    /**
     * The property key for the selected property.
     */
    public static final String SELECTED = "Selected";

    public WsAbstractToggleAction()
    {
        super();
        initialize();
    }

    public WsAbstractToggleAction(WAdminResource bundle, String sKey, int iWindowID)
    {
        super(bundle, sKey, iWindowID);
        initialize();
    }

    private void initialize()
    {
        // SELECTED starts as FALSE so isSelected never unboxes a missing value.
        putValue(SELECTED, Boolean.FALSE);
        m_lButtons = new ArrayList();
        m_lsnrSelect = createSelectListener();
    }

    protected ItemListener createSelectListener()
    {
        return new SelectChangeListener();
    }

    /**
     * Adds a toggle button that will have its selected state tied to this action.
     * Note the button should not be added more than once, otherwise the button may
     * not reflect the action's properties properly.
     * 
     * @param b the button that is the view of this action.
     */
    public void addButton(AbstractButton b)
    {
        // The button takes the current state before the listener is attached, so this initial sync
        // does not call back into setSelected. Adding a button twice lists it twice and attaches
        // the listener twice.
        b.setSelected(isSelected());
        m_lButtons.add(b);
        b.addItemListener(m_lsnrSelect);
    }

    /**
     * Removes a toggle button from having its selected state tied to this action.
     * 
     * @param b the button that was added.
     */    
    public void removeButton(AbstractButton b)
    {
        m_lButtons.remove(b);
        b.removeItemListener(m_lsnrSelect);
    }

    /**
     * Sets the flag to be the SELECTED state.  Notification of this state should
     * cause any registered buttons to also be assigned this state value.
     *
     * @param bNewValue the new SELECTED state to assign to this flag.
     */
    public void setSelected(boolean bNewValue)
    {
        // The value is always stored, but menus and buttons are only pushed on a real change, and
        // menu items only while active.
        boolean oldValue = this.isSelected();
        
        this.putValue(SELECTED, bNewValue ? Boolean.TRUE : Boolean.FALSE);

        WorkspaceMenuSupport wms;

        if (oldValue != bNewValue)
        {
            if (m_bActive)
            {
                String mnuID = this.getMenuSupportId();
                if (mnuID != null && (wms = WorkspaceMenuSupport.getWorkspaceMenuSupport()) != null)
                {
                    wms.setSelectedItemsState(mnuID, bNewValue);
                }
            }
            updateButtons();
        }
    }

    /**
     * Returns the current state of this flag.
     */
    public boolean isSelected()
    {
        return ((Boolean)this.getValue(SELECTED)).booleanValue();
    }

    private void updateButtons()
    {
        // Setting a button fires its item listener, which calls back into setSelected. This flag
        // stops that from re-entering the loop.
        if (m_bIgnoreUpdates) return;

        m_bIgnoreUpdates = true;

        try
        {
            for (int i = 0; i < m_lButtons.size(); ++i)
            {
                AbstractButton b = (AbstractButton) m_lButtons.get(i);
                b.setSelected(this.isSelected());
            }
        }
        finally
        {
            m_bIgnoreUpdates = false;
        }
    }

    public void setActive(boolean bActive)
    {
        // The menu listener follows the active state, and while inactive the menu item shows
        // unselected whatever isSelected returns. With no WorkspaceMenuSupport, only
        // super.setActive takes effect.
        if (m_bActive != bActive)
        {
            super.setActive(bActive);

            String mnuID = this.getMenuSupportId();
            if (mnuID != null)
            {
                WorkspaceMenuSupport wms = WorkspaceMenuSupport.getWorkspaceMenuSupport();
                if (wms == null) return;

                if (bActive)
                    wms.addItemListener(mnuID, m_lsnrSelect);
                else
                    wms.removeItemListener(mnuID, m_lsnrSelect);

                wms.setSelectedItemsState(mnuID, bActive && isSelected());
            }
        }
    }

    protected class SelectChangeListener implements ItemListener
    {
        public void itemStateChanged(ItemEvent e)
        {
            // Events from both buttons and the menu support drive the action, so every source must
            // be an AbstractButton.
            AbstractButton button = (AbstractButton) e.getSource();
            WsAbstractToggleAction.this.setSelected(button.isSelected());
        }
    }
}
