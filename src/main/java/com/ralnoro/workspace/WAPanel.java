package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.MdException;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * The panel that the workspace's dialogs, frames, wizards and property tabs show. Its owner drives
 * it: populateStore reads the data, moveDataToView puts it in the widgets, validateData checks the
 * user's input and moveDataToStore writes it back. The panel tells its owner about changes with
 * the "DataChanged" property.
 */
public class WAPanel extends JPanel
{
    private static final long serialVersionUID = 1L;

    /** The property fired when the data of the panel changes. */
    public static final String DATA_CHANGED_PROPERTY = "DataChanged";

    /** The undo manager of the panel's frame, if any. */
    protected WAUndoManager waum;

    protected boolean m_bDataChanged;
    protected boolean m_bEditable = true;
    protected boolean m_bStorePopulated;
    protected boolean m_bListeningForChanges = true;
    protected String m_sHelpTopic;
    protected String m_sHelpProduct;
    protected Action m_actDefault;
    protected Component m_cmpNextFocusable;

    private final cDataChangeListener m_lsnrDataChange = new cDataChangeListener();

    public WAPanel()
    {
        super();
    }

    // ---- data exchange, called by the owner
    //
    // Dialogs and frames call populateStore, moveDataToView and moveDataToStore; wizards call
    // doDataExchange. A panel overrides either set: by default each set is done by the other.

    /** Set while a default exchange method hands on to the other set. */
    private boolean m_bInDefaultExchange;

    /**
     * Reads the panel's data from its store; a populated store is not read again.
     */
    public void populateStore() throws MdException, RemoteException
    {
        setStorePopulated(true);
    }

    /** Moves the store's data into the widgets (by default, doDataExchange(false)). */
    public void moveDataToView() throws MdException, RemoteException
    {
        defaultExchange(false);
    }

    /** Moves the widgets' data into the store (by default, doDataExchange(true)). */
    public void moveDataToStore() throws MdException, RemoteException
    {
        defaultExchange(true);
    }

    private void defaultExchange(boolean bSave) throws MdException, RemoteException
    {
        if (m_bInDefaultExchange)
            return;
        m_bInDefaultExchange = true;
        try
        {
            doDataExchange(bSave);
        }
        finally
        {
            m_bInDefaultExchange = false;
        }
    }

    /**
     * Moves the data to the store (bSave), else from the store into the view (by default with
     * moveDataToStore, or populateStore and moveDataToView).
     *
     * @return false if the exchange failed
     */
    public boolean doDataExchange(boolean bSave) throws MdException, RemoteException
    {
        if (m_bInDefaultExchange)
            return true;
        m_bInDefaultExchange = true;
        try
        {
            if (bSave)
            {
                moveDataToStore();
            }
            else
            {
                populateStore();
                boolean bListening = isListeningForChanges();
                setListeningForChanges(false);
                try
                {
                    moveDataToView();
                }
                finally
                {
                    setListeningForChanges(bListening);
                }
            }
        }
        finally
        {
            m_bInDefaultExchange = false;
        }
        return true;
    }

    /** @return true if the user's input may be stored */
    public boolean validateData()
    {
        return true;
    }

    public boolean isStorePopulated()
    {
        return m_bStorePopulated;
    }

    public void setStorePopulated(boolean bStorePopulated)
    {
        m_bStorePopulated = bStorePopulated;
    }

    /** Rereads the store and shows it. */
    public void refresh() throws MdException, RemoteException
    {
        setStorePopulated(false);
        doDataExchange(false);
    }

    /** Reads the panel's data into its view; false if that failed (the user is told why). */
    public boolean load()
    {
        return exchange(false);
    }

    /** Stores the panel's valid data; false if they are not valid or could not be stored. */
    public boolean save()
    {
        return validateData() && exchange(true);
    }

    private boolean exchange(boolean bSave)
    {
        try
        {
            return doDataExchange(bSave);
        }
        catch (MdException e)
        {
            MessageUtil.displayMetadataExceptionMessage(e, bSave ? "Writing" : "Reading");
        }
        catch (RemoteException e)
        {
            Workspace.handleRemoteException(e);
        }
        return false;
    }

    // ---- changes

    public boolean hasDataChanged()
    {
        return m_bDataChanged;
    }

    /**
     * Sets the changed state and fires "DataChanged" when it changes.
     */
    public void setDataChanged(boolean bChanged)
    {
        if (m_bDataChanged != bChanged)
        {
            m_bDataChanged = bChanged;
            firePropertyChange(DATA_CHANGED_PROPERTY, !bChanged, bChanged);
        }
    }

    public boolean isListeningForChanges()
    {
        return m_bListeningForChanges;
    }

    /**
     * While not listening (when the data are moved to the view), edits of the widgets that the
     * panel listens to do not mark the data changed.
     */
    public void setListeningForChanges(boolean bListening)
    {
        m_bListeningForChanges = bListening;
    }

    /** Edits of the text mark the panel's data changed. */
    protected void listenForDataChangesTo(JTextComponent cmp)
    {
        cmp.getDocument().addDocumentListener(m_lsnrDataChange);
    }

    /** Selections of the combo box mark the panel's data changed. */
    protected void listenForDataChangesTo(JComboBox cmp)
    {
        cmp.addActionListener(m_lsnrDataChange);
    }

    /** Selections of the button mark the panel's data changed. */
    protected void listenForDataChangesTo(AbstractButton cmp)
    {
        cmp.addItemListener(m_lsnrDataChange);
    }

    /** Changes of the inner panel's data mark this panel's data changed. */
    protected void listenForDataChangesTo(WAPanel pnl)
    {
        pnl.addPropertyChangeListener(DATA_CHANGED_PROPERTY, m_lsnrDataChange);
    }

    protected void stopListeningForDataChangesTo(WAPanel pnl)
    {
        pnl.removePropertyChangeListener(DATA_CHANGED_PROPERTY, m_lsnrDataChange);
    }

    // ---- editing state

    public boolean isEditable()
    {
        return m_bEditable;
    }

    public void setEditable(boolean bEditable)
    {
        m_bEditable = bEditable;
    }

    public WAUndoManager getWAUndoManager()
    {
        return waum;
    }

    public void setWAUndoManager(WAUndoManager undoManager)
    {
        waum = undoManager;
    }

    /** Creates the panel's widgets; subclasses that build them in one place override it. */
    protected void initialize()
    {
    }

    /** Lays out the panel's widgets; subclasses that build their layout in one place override it. */
    protected void layoutWidgets()
    {
    }

    /** Activates the panel's actions in the workspace menus while its frame is active. */
    public void updateWorkspaceUIComponents(boolean bActive)
    {
        if (waum != null)
            waum.updateWorkspaceUIComponents(bActive);
    }

    // ---- owner events

    /** @return false to keep the owner open */
    public boolean canClose()
    {
        return true;
    }

    public void onParentOK()
    {
    }

    public void onParentCancel()
    {
    }

    public void onParentApply()
    {
    }

    /** Saves the panel's settings (sizes, choices) when its owner closes. */
    public void saveSettingsAndCleanUp()
    {
    }

    // ---- help and focus

    public String getHelpTopic()
    {
        return m_sHelpTopic;
    }

    public void setHelpTopic(String sTopic)
    {
        m_sHelpTopic = sTopic;
    }

    public String getHelpProduct()
    {
        return m_sHelpProduct;
    }

    public void setHelpProduct(String sProduct)
    {
        m_sHelpProduct = sProduct;
    }

    /** The class loader of the panel's help set: the one that loaded the panel. */
    public ClassLoader getHelpClassLoader()
    {
        return getClass().getClassLoader();
    }

    /**
     * The component that gets the focus when the panel is shown; null to let the focus policy
     * (CustomLayoutFocusTraversalPolicy) take the first one of its children. Subclasses override it.
     */
    public Component getDefaultFocusComponent()
    {
        return null;
    }

    /** The action of the owner's default button. */
    public Action getDefaultAction()
    {
        return m_actDefault;
    }

    public void setDefaultAction(Action action)
    {
        m_actDefault = action;
    }

    /** The component that gets the focus after the panel's last focusable component. */
    public void setNextFocusableComponentOnLastFocusableComponent(Component cmp)
    {
        m_cmpNextFocusable = cmp;
    }

    public Component getNextFocusableComponentOnLastFocusableComponent()
    {
        return m_cmpNextFocusable;
    }

    /**
     * Marks the data changed on the edits of the widgets the panel listens to.
     */
    protected class cDataChangeListener
        implements DocumentListener, ActionListener, ItemListener, PropertyChangeListener
    {
        private void changed()
        {
            if (isListeningForChanges())
                setDataChanged(true);
        }

        public void insertUpdate(DocumentEvent e)
        {
            changed();
        }

        public void removeUpdate(DocumentEvent e)
        {
            changed();
        }

        public void changedUpdate(DocumentEvent e)
        {
            changed();
        }

        public void actionPerformed(ActionEvent e)
        {
            changed();
        }

        public void itemStateChanged(ItemEvent e)
        {
            changed();
        }

        public void propertyChange(PropertyChangeEvent e)
        {
            if (Boolean.TRUE.equals(e.getNewValue()))
                changed();
        }
    }
}
