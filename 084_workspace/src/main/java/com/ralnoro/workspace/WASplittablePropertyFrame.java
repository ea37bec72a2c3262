/*
 * A property frame whose main panel is a splittable tabbed panel, so property tabs can be split
 * out beside the rest. The split layout is restored when data is first shown and saved on cleanup
 * under a key built from the defaults name. When tabs save individually, onCancel asks which
 * modified tabs to keep, lets each chosen tab save its external data, and writes the main metadata
 * only if no discard choice vetoed it and the server check passes. A shared data-changed listener
 * sets the frame's changed flag when any tab reports changes and clears it only once every tab is
 * unchanged.
 */
package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.border.Border;

public class WASplittablePropertyFrame extends WAPropertyFrame
{
    private static final long serialVersionUID = 1L;
    private static WAdminResource bundle = WAdminResource.getBundle(
        WASplittablePropertyFrame.class );
    /**
     * When false, onCancel falls back to the base class after the close check.
     */
    protected boolean m_bSaveTabsIndividually = true;

    public WASplittablePropertyFrame( CMetadata in_md, String in_sName )
    {
        super( in_md, in_sName );
    }

    /**
     * Creates the frame with no metadata and an empty name.
     */
    public WASplittablePropertyFrame()
    {
        this( null, "" );
    }

    @Override
    protected WATabbedPanel createMainPanel()
    {
        return new cSplittableTabbedPanel();
    }

    @Override
    protected void createMainPanelBorder()
    {
        // Wraps the panel's existing border in a 3-pixel empty margin; the empty border is the
        // outer part of the compound border.
        Border border1 = BorderFactory.createEmptyBorder( 3, 3, 3, 3 );
        Border border2 = m_pnlMain.getBorder();
        m_pnlMain.setBorder( BorderFactory.createCompoundBorder( border1, 
            border2 ) );       
    }

    @Override
    protected cKeyHandler createKeyListener()
    {
        return new cKeyHandlerExt();
    }

    @Override
    protected void layoutWidgets()
    {
        // Only the main panel is laid out, in the centre; with no main panel nothing is added.
        Container cnt = getContentPane();
        if ( m_pnlMain != null )
            cnt.add( m_pnlMain, BorderLayout.CENTER );
    }

    @Override
    protected void updateInputMap()
    {
        super.updateInputMap();
        // Binds F1 with no modifiers to the action key "help"; cleanupInputMap removes the same
        // keystroke.
        m_mapInput.put( KeyStroke.getKeyStroke( KeyEvent.VK_F1, 0 ), "help" );
    }

    @Override
    protected void cleanupInputMap()
    {
        super.cleanupInputMap();
        if ( m_mapInput != null )
        {
            m_mapInput.remove( KeyStroke.getKeyStroke( KeyEvent.VK_F1, 0 ) );
        }
    }

    /**
     * Returns false when the panel refuses to close, the dialog is dismissed or cancelled, a tab
     * fails to save its external data, or the server check reports an error or pause; otherwise
     * true.
     */
    @Override
    protected boolean onCancel()
    {
        if ( m_pnlMain != null && !m_pnlMain.canClose() )
        {
            return false;
        }
        if ( !m_bSaveTabsIndividually )
        {
            return super.onCancel();
        }
        else
        {
            boolean bCancel = false;
            if ( isDataChanged() )
            {
                // aTabs and aChecks are parallel: the check box at index i decides whether the tab
                // at index i gets saved.
                ArrayList aTabs = new ArrayList();
                ArrayList aChecks = new ArrayList();                
                WAPropertyTab pTab;
                int c = m_pnlTabs.getTabCount();
                int i = 0;
                int n = 0;
                int iModifiedCount = 0;
                ArrayList aModifiedTabs = new ArrayList();
                // The first pass only counts and collects modified tabs to choose the dialog form.
                for ( ; i < c; i++ )
                {
                    pTab = m_pnlTabs.getTabAt( i );
                    if ( pTab.hasDataChanged() )
                    {
                        iModifiedCount += 1;
                        aModifiedTabs.add( pTab );
                    }
                }
                int iResponse = JOptionPane.NO_OPTION; // (Default)
                // With two or more modified tabs the dialog shows one check box per modified tab,
                // preset from that tab's default; with one, a plain question names that tab's
                // type.
                if ( iModifiedCount > 1 )
                {
                    // More than one of the tabs have changes.
                    // Ask the user which changes should be saved.
                    for ( i = 0; i < c; i++ )
                    {
                        pTab = m_pnlTabs.getTabAt( i );
                        if ( pTab.hasDataChanged() )
                        {
                            // Every modified tab must implement this interface here, or the cast
                            // throws ClassCastException.
                            WsExternalDataPropertyTabInterface pTabSuper =
                                (WsExternalDataPropertyTabInterface) pTab;
                            JCheckBox chk = new JCheckBox(
                                    pTabSuper.getContentsName() );
                            chk.setSelected( pTabSuper.getSaveContentsDefault() );                            
                            aTabs.add( pTab );
                            aChecks.add( chk );
                        }
                    }
                    int iObjCount = aChecks.size();
                    // Paint dialog
                    Object[] aObj = new Object[iObjCount + 1];
                    aObj[0] = bundle.getString( 
                            "WASplittablePropertyFrame.SaveChanges.txt" );
                    // n is set only in this branch; in the single-tab branch it stays 0, which
                    // sends a Yes answer to the single-tab save below.
                    n = aChecks.size();
                    for ( i = 0; i < n; i++ )
                    {
                        aObj[i + 1] = aChecks.get( i );
                    }
                    iResponse = JOptionPane.showConfirmDialog( 
                            Workspace.getWorkspace(), aObj, getTitle(),
                        JOptionPane.YES_NO_CANCEL_OPTION, 
                            JOptionPane.WARNING_MESSAGE );
                }
                else // A single tab is modified
                {
                    pTab = (WAPropertyTab) aModifiedTabs.get( 0 );
                    Object[] aObj = new Object[1];
                    aObj[0] = bundle.formatString( 
                            "WASplittablePropertyFrame.SaveChanges.fmt.txt",
                        pTab.getTabTypeName() );
                    iResponse = JOptionPane.showConfirmDialog(
                            Workspace.getWorkspace(), aObj,
                            pTab.getTabTypeName(), JOptionPane.
                            YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE );
                }
                switch ( iResponse )
                {
                case JOptionPane.CLOSED_OPTION: // Dialog closed
                    return false;
                case JOptionPane.CANCEL_OPTION: // Cancel
                    return false;
                case JOptionPane.YES_OPTION: // Save
                case JOptionPane.NO_OPTION: // Discard
                    // No discards every tab's changes and also skips writing the main metadata.
                    if ( iResponse == JOptionPane.NO_OPTION )
                    {
                        bCancel = true; // Don't write main metadata object
                    }
                    else if ( n > 1 )
                    {
                        // More than one of the tabs have changes
                        for ( i = 0; i < n; i++ )
                        {
                            // Example: with two modified tabs, Yes with the first box checked and
                            // the second cleared saves the first tab's external data; if the
                            // second tab's noSaveSaysDontWrite returns true, the main metadata is
                            // not written.
                            JCheckBox chkSave = (JCheckBox) aChecks.get( i );
                            WsExternalDataPropertyTabInterface pTabSuper = 
                                (WsExternalDataPropertyTabInterface)
                                    aTabs.get( i );
                            if ( chkSave.isSelected() ) // Save tab's data
                            {
                                // A failed save returns false at once, and tabs later in the list
                                // are not handled.
                                if ( !pTabSuper.saveExternalData() )
                                    return false;
                            }
                            else // Don't save tab's data
                            {
                                if ( pTabSuper.noSaveSaysDontWrite() )
                                    bCancel = true;
                            }                        
                        }
                    }
                    else
                    {
                        // A single modified tab answered with Yes always saves its external data.
                        WsExternalDataPropertyTabInterface pTabSuper = 
                            (WsExternalDataPropertyTabInterface) aModifiedTabs.get( 0 );
                        if ( !pTabSuper.saveExternalData() )
                            return false;
                    }
                    break;
                default:
                    // Any other response returns true without writing the metadata.
                    return true;
                }
            }
            else
            {
                // Nothing has changed, so the metadata write below is skipped.
                bCancel = true; // No data has changed, so dont write metadata
            }
            // Recorded for every path that reaches this point, whether or not the metadata is then
            // written.
            m_eReturnValue = JOptionPane.CANCEL_OPTION;
            // As part of the close operation, write any pending changes.  If the
            // user decides to discard changes then no need to write data.
            if ( m_oMetadata != null && isEditable() && !bCancel )
            {
                // First check the metadata server status, if enabled.
                if ( Workspace.getWorkspace().isServerStatusCheckEnabled() )
                {
                    // When the check is enabled, an error or paused status returns false before
                    // anything is written.
                    int iRet = Workspace.getWorkspace().checkMetadataServerStatus( true );
                    if ( iRet == Workspace.SERVERSTATUS_ERROR || iRet == 
                        Workspace.SERVERSTATUS_PAUSED )
                        return false;
                } 
                writeMetadata( true );
            }
        }
        return true;
    }

    public void setSaveTabsIndividually( boolean in_bSaveTabsIndividually )
    {
        m_bSaveTabsIndividually = in_bSaveTabsIndividually;
    }

    public boolean isSaveTabsIndividually()
    {
        return m_bSaveTabsIndividually;
    }

    protected class cKeyHandlerExt extends cKeyHandler
    {
        protected cKeyHandlerExt()
        {
            super();
        }
    }

    protected class cSplittableTabbedPanel extends WATabbedPanel
    {
        private static final long serialVersionUID = 1L;
        /**
         * One listener instance is used for both adding and removing, so removal matches; it is
         * created through the overridable factory during field initialisation.
         */
        protected PropertyChangeListener m_lsnrPanelDataChanged1 =
            createDataChangedListener();
        /**
         * Makes the saved layout restore run once per panel.
         */
        private boolean m_bRestored;

        public cSplittableTabbedPanel()
        {
        }

        public void moveDataToView()
        {
            // The layout is restored only on the first call, before the base class moves data into
            // the tabs; later calls leave the current layout as is.
            if ( !m_bRestored )
            {
                ( (WsSplittableTabbedPane2) m_Tabs ).restoreState(
                    getDefaultsName() + "SplittableTabs", false );
                m_bRestored = true;
            }
            super.moveDataToView();
        }

        public void saveSettingsAndCleanUp()
        {
            ( (WsSplittableTabbedPane2) m_Tabs ).saveState( getDefaultsName() +
                "SplittableTabs" );
            super.saveSettingsAndCleanUp();
        }

        /**
         * Empty overrides: tabs get no extra border added or removed.
         */
        protected void addBorderToTab( WAPropertyTab in_pTab )
        {
        }

        protected void removeBorderFromTab( WAPropertyTab in_pTab )
        {
        }

        protected void listenForDataChangesTo( WAPanel in_pPanel )
        {
            // Listens only to the "DataChanged" property of the panel.
            in_pPanel.addPropertyChangeListener( "DataChanged",
                m_lsnrPanelDataChanged1 );
        }

        protected void stopListeningForDataChangesTo( WAPanel in_pPanel )
        {
            in_pPanel.removePropertyChangeListener( "DataChanged",
                m_lsnrPanelDataChanged1 );
        }

        protected WsTabbedInterface createTabbedPane()
        {
            // The casts in moveDataToView and saveSettingsAndCleanUp rely on the tabs being this
            // type.
            return new WsSplittableTabbedPane2();
        }

        protected PropertyChangeListener createDataChangedListener()
        {
            return new cDataChangedListenerExt();
        }

        protected class cDataChangedListenerExt implements PropertyChangeListener
        {
            public void propertyChange( PropertyChangeEvent in_change )
            {
                // True sets the changed flag at once; false scans every tab and clears the flag
                // only if none still reports changes. Example: tabs A and B are both modified and
                // A reports false; B still has changes, so the scan returns and the frame stays
                // changed.
                if ( ( (Boolean) in_change.getNewValue() ) == true )
                {
                    // A tab has indicated that it contains modified data
                    setDataChanged( true );
                }
                else
                {
                    // A tab has marked itself as unchanged.  Check with the
                    // other tabs to see if they are still modified.
                    WAPropertyTab pTab;
                    int c = m_Tabs.getTabCount();
                    for ( int i = 0; i < c; i++ )
                    {
                        pTab = (WAPropertyTab) m_Tabs.getTabAt( i );
                        if ( pTab.hasDataChanged() )
                            return;
                    }
                    // All tabs say they don't contain modified data
                    setDataChanged( false );
                }
            }
        }
    }
}
