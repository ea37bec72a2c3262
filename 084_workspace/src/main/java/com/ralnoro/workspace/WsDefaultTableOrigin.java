package com.ralnoro.workspace;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * <p>
 * A visual representation of the top-left corner of the table.
 * <p>
 * The <b>WsDefaultTableOrigin</b> gives the user the opportunity
 * to restore the table's original (unsorted) order or select all
 * the rows in the table.
 * <p>
 * By default a <b>WsDefaultTableOrigin</b> is set to restore the
 * original order.
 */
public class WsDefaultTableOrigin
        extends JLabel {
    
    private static final long serialVersionUID = 1L;
    private static WAdminResource bundle = WAdminResource.getBundle(WsDefaultTableOrigin.class);
    
    /** The table this origin belongs to */
    protected WsTable m_tbl;

    /** Boolean to check if SelectAll is enabled */
    protected boolean m_bSelectAllEnabled; 

    /** Boolean to check if SortOriginal is enabled */
    protected boolean m_bSortOriginalEnabled; 

    /** Mouse listener used for user input */
    protected MouseListener m_lsnrMouse;

    /**
     * Constructs a <b>WsDefaultTableOrigin</b> with no table.
     */
    public WsDefaultTableOrigin() { this(null); }

    /**
     * Constructs a <b>WsDefaultTableOrigin</b> with the given
     * <code>WsTable</code>.
     *
     * @param tbl a <code>WsTable</code>.
     */
    public WsDefaultTableOrigin(WsTable tbl) {
        // The table is set before the defaults are initialized. With a null table no property
        // change fires, since m_tbl starts as null.
        setTable(tbl);
        initializeLocalVars();
    }
    
    /**
     * Initializes table properties to their default values.
     */
    protected void initializeLocalVars() {
        // The border is the table header cell border, so the origin looks like the column headers.
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));

        // Defaults for select all, sort original
        setHorizontalAlignment(CENTER);
        setText(bundle.getString("WsDefaultTableHeader.Origin.txt"));
        // By default a click restores the original order; select all stays off until enabled.
        setSelectAllEnabled(false);
        setSortOriginalEnabled(true);

        // The listener must be created before it is installed, or installListeners would add a
        // null listener. Both run from the constructor, so overrides of createMouseListener run
        // before subclass fields are set.
        createListeners();
        installListeners();
    }
    
    /**
     * Sets whether the select all function (to select the whole table) is
     * enabled.
     *
     * @param bSelectAll If true, selection is enabled.
     */
    public void setSelectAllEnabled(boolean bSelectAll) { m_bSelectAllEnabled = bSelectAll; }
    public boolean isSelectAllEnabled() { return m_bSelectAllEnabled; }

    /**
     * Sets whether the sort original function (to restore the original
     * order) is enabled.
     *
     * @param bSortOriginal If true, restoring the original order is enabled.
     */
    public void setSortOriginalEnabled(boolean bSortOriginal) { m_bSortOriginalEnabled = bSortOriginal; }
    public boolean isSortOriginalEnabled() { return m_bSortOriginalEnabled; }

    /**
     * Sets the table associated with this <i>origin</i>.
     * <p>
     * When the table is changed the <code>firePropertyChange()</code>
     * method is called.
     *
     * @param tbl The table for <i>origin</i>
     */
    public void setTable(WsTable tbl) {
        // Setting the same table again fires no property change.
        if (m_tbl != tbl) {
            WsTable tblOld = m_tbl;
            m_tbl = tbl;
            firePropertyChange("table", tblOld, tbl);
        }
    }
    
    /**
     * Returns the table that is associated with this <i>origin</i>.
     *
     * @return Returns the table that is associated with this <i>origin</i>.
     */
    public WsTable getTable() {
        return m_tbl;
    }
    
    /**
     * Creates the mouse listener
     */
    protected void createListeners() { m_lsnrMouse = createMouseListener(); }

    /**
     * Installs this component's listeners.
     */
    protected void installListeners() { addMouseListener(m_lsnrMouse); }

    /** 
     * Uninstalls the listeners which were registered in 
     * <code>installListeners()</code> above
     */
    protected void uninstallListeners() { removeMouseListener(m_lsnrMouse); }

    /**
     * Creates and returns the <b>cMouseListener</b> that will 
     * listen to the users mouse interaction with this widget.
     *
     * @return a <b>cMouseListener</b> that will listen to the 
     *         users mouse interaction with this widget.
     */
    protected MouseListener createMouseListener() { return new cMouseListener(); }

    protected class cMouseListener
            extends MouseAdapter {
        protected boolean shouldIgnore(MouseEvent e) {
            if (!isEnabled()) return true;
            // A click is ignored when either this origin or its table is disabled.
            if (!getTable().isEnabled()) return true;
            return false;
        }
        /**
         * The action happens on release, and only for the left button.
         */
        public void mouseReleased(MouseEvent e) {
            if (shouldIgnore(e)) return;

            if (SwingUtilities.isLeftMouseButton(e)) {
                // Sort original takes precedence; select all runs only when sort original is off
                // or the table has sorting disabled. sort(null, null) passes no columns and no
                // directions, which the class description gives as restoring the original order.
                if (isSortOriginalEnabled() && getTable().isSortingEnabled()) {
                    getTable().sort(null,null);
                } else if (isSelectAllEnabled()) {
                    getTable().selectAll();
                }
            }
        }
    }

}
