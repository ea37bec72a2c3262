/*
 * Swing panel that edits promotion options for a selection of external-file items. It always shows
 * a tri-state Content box; for import it adds two tri-state keep-columns boxes and a view-columns
 * button. A populate method stores the items in m_aItems and sets each box from the items' current
 * values. Clicks set m_bDataChanged, and saveSettings writes the boxes back onto the items, where
 * a MIXED box means leave each item as it is. populateExportOptions or populateImportOptions must
 * run before any save, because every other method reads m_aItems; during import the panel also
 * registers with the import operation, whose notifications either re-read the keep-column states
 * or reset nested item states.
 */
package com.ralnoro.metadata.logical.externalfile;

import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.table.ViewColumnsAction;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.DefaultImportItem;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.NestedImportItem;
import com.ralnoro.metadata.promotion.NestedImportItemInterface;
import com.ralnoro.metadata.promotion.NotificationEvent;
import com.ralnoro.metadata.promotion.NotificationListener;
import com.ralnoro.metadata.promotion.PromotionPropertiesFile;
import com.ralnoro.metadata.promotion.PublicObjectPromotionOptions;
import com.ralnoro.swing.visuals.TriStateCheckBox;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JPanel;

/** Options panel for ExternalFile
 */
public class ExternalFileOptionsPanel extends JPanel implements NotificationListener
{
    // Constants
    private static final long serialVersionUID = 1L;

    // Instance members
    private boolean m_bDataChanged;
    /**
     * Content value (0, 1 or 2) the box had when it was populated or last saved; saveSettings
     * writes to every item only when the box differs from this baseline.
     */
    private int m_iInitialContent;
    private TriStateCheckBox m_ckbContent;
    private TriStateCheckBox m_ckbKeepTargetColumns;
    private TriStateCheckBox m_ckbKeepSourceColumns;
    private JButton m_btnViewColumns;
    private ViewColumnsAction m_viewAction;
    private String m_sContentToolTip;
    private String m_sDisabledContentToolTip;
    private boolean m_bExport;
    /**
     * Both start as ON but are replaced by updateVisualComponents with the merged state of the
     * whole selection before they are shown.
     */
    private PublicObjectPromotionOptions.SelectionState m_keepTargetColumns = PublicObjectPromotionOptions.SelectionState.ON;
    private PublicObjectPromotionOptions.SelectionState m_keepSourceColumns = PublicObjectPromotionOptions.SelectionState.ON;
    /**
     * Selection being edited, set by either populate method; each element is cast to
     * ExternalFileExportItem or ExternalFileImportItem depending on m_bExport, so an element of
     * the other kind throws ClassCastException.
     */
    private SimpleLogicalObjectInterface[] m_aItems;
    private PromotionPropertiesFile m_propertiesFile;
    private Map m_unMatchColumnsMapping;
    /**
     * One listener shared by both keep-columns boxes, so a click on either one saves at once.
     */
    private CheckboxActionListener m_checkboxActionListener;

    /** <b>Constructor</b>
     *
     * @param iPromotionType
     */
    public ExternalFileOptionsPanel(int iPromotionType)
    {
        // promotion type 1 is import, everything else is export
        m_bExport = (iPromotionType != 1);

        m_ckbContent = new TriStateCheckBox(com.ralnoro.metadata.logical.externalfile.RB.getStringResource("ExternalFileOptionsPanel.ckbContent.txt"));
        m_ckbContent.setMnemonic(com.ralnoro.metadata.logical.externalfile.RB.getStringResource("ExternalFileOptionsPanel.ckbContent.mnem").charAt(0));
        m_sContentToolTip = com.ralnoro.metadata.logical.externalfile.RB.getStringResource("ExternalFileOptionsPanel.ckbContent.ToolTip.txt");
        m_sDisabledContentToolTip = com.ralnoro.metadata.logical.externalfile.RB.getStringResource("ExternalFileOptionsPanel.ckbContent.DisabledXMLToolTip.txt");
        m_ckbContent.setToolTipText(com.ralnoro.metadata.logical.externalfile.RB.getStringResource("ExternalFileOptionsPanel.ckbContent.ToolTip.txt"));
        m_ckbContent.setCycleEnabled(false);
        // The Content listener only marks the panel dirty and does not save, so a Content change
        // reaches the items only when saveSettings is called later.
        m_ckbContent.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                m_bDataChanged = true;
            }
        });
        m_checkboxActionListener = new CheckboxActionListener();
        m_ckbKeepTargetColumns = new TriStateCheckBox(com.ralnoro.metadata.logical.externalfile.RB.getStringResource("ExternalFileOptionsPanel.chbMergeKeepTargetColumns.txt"));
        m_ckbKeepTargetColumns.setMnemonic(com.ralnoro.metadata.logical.externalfile.RB.getStringResource("ExternalFileOptionsPanel.chbMergeKeepTargetColumns.mnem").charAt(0));
        m_ckbKeepTargetColumns.setCycleEnabled(false);
        m_ckbKeepTargetColumns.addActionListener(m_checkboxActionListener);

        // The label, mnemonic and mnemonic index of this box all come from one resource string
        // through the Util helpers, instead of from a separate .mnem key as the other boxes use.
        m_ckbKeepSourceColumns = new TriStateCheckBox(Util.getLabelWithoutMnemonic(com.ralnoro.metadata.logical.externalfile.RB.getStringResource("ExternalFileOptionsPanel.keep.source.columns.txt")));
        m_ckbKeepSourceColumns.setMnemonic(Util.getDisplayedMnemonic(com.ralnoro.metadata.logical.externalfile.RB.getStringResource("ExternalFileOptionsPanel.keep.source.columns.txt")));
        m_ckbKeepSourceColumns.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(com.ralnoro.metadata.logical.externalfile.RB.getStringResource("ExternalFileOptionsPanel.keep.source.columns.txt")));
        m_ckbKeepSourceColumns.setCycleEnabled(false);
        m_ckbKeepSourceColumns.setToolTipText(com.ralnoro.metadata.logical.externalfile.RB.getStringResource("ExternalFileOptionsPanel.ckbKeepSourceColumns.ToolTip.txt"));
        m_ckbKeepSourceColumns.addActionListener(m_checkboxActionListener);
        String sMergeKeepTargetColumnsToolTip = com.ralnoro.metadata.logical.externalfile.RB.getStringResource("ExternalFileOptionsPanel.chbMergeKeepTargetColumns.ToolTip.txt");
        m_ckbKeepTargetColumns.setToolTipText(sMergeKeepTargetColumnsToolTip);

        // The action gets this panel now; enableUnmatchedView supplies its listener, operation and
        // item list later.
        m_viewAction = new ViewColumnsAction(this);
        m_btnViewColumns = new JButton(m_viewAction);
        m_btnViewColumns.setMnemonic(com.ralnoro.metadata.logical.externalfile.RB.getStringResource("ExternalFileOptionsPanel.btnViewColumns.mnem").charAt(0));

         // Content box goes on row 0, the merge panel on rows 1 and 2, and a filler panel below
         // them.
         setLayout(new GridBagLayout());
         JPanel mergePanel = new JPanel();
         mergePanel.setLayout(new GridBagLayout());
         // Inside mergePanel the keep-target box sits alone on row 0, while the keep-source box
         // and the view button share row 1; the button is on the right and has no horizontal
         // weight.
         mergePanel.add(m_ckbKeepTargetColumns, new GridBagConstraints(0, 0, 1, 1, 1.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
         mergePanel.add(m_ckbKeepSourceColumns, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
         mergePanel.add(m_btnViewColumns, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 3), 0, 0));	   
         // Trace of rowpos: the Content box takes row 0 and leaves rowpos at 1, mergePanel spans
         // rows 1 and 2, and rowpos becomes 3 for the filler.
         int rowpos= 0;
         add(m_ckbContent, new GridBagConstraints(0, rowpos++, 1, 1, 1.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
         add(mergePanel,   new GridBagConstraints(0, rowpos, 4, 2, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
         rowpos+=2;           
        // The empty filler takes both weights of 1.0, so all extra space goes to it and the
        // controls stay packed at the top left.
        add(new JPanel(), new GridBagConstraints(0, rowpos, 3, 1, 1.0, 1.0,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0,0));
    }

    /** Populated the controlds contianed within based on the promoion export items
     * @param aItems The export items
     */
    public void populateExportOptions(ExportItemInterface[] aItems)
    {
        // This must come before the next line, because determineCheckBoxState scans m_aItems and
        // not its argument; the array cast fails with ClassCastException unless the runtime array
        // type is compatible.
        m_aItems = (SimpleLogicalObjectInterface[]) aItems;
        m_ckbContent.setSelectedValue(determineCheckBoxState((SimpleLogicalObjectInterface[]) aItems));
        // Export shows only the Content box; the keep-columns boxes and the button are hidden.
        m_btnViewColumns.setVisible(false);
        m_btnViewColumns.setEnabled(false);
        m_ckbKeepTargetColumns.setVisible(false);
        m_ckbKeepSourceColumns.setVisible(false);
    }

    /** Maps a selection state to a TriStateCheckBox value (0 = off, 1 = mixed, 2 = on). */
    private int getTriStateCheckBoxStateFromState(
        PublicObjectPromotionOptions.SelectionState selectionState)
    {
        boolean isToggle = false;
        switch (selectionState)
        {
            case ON:
            {
                // isToggle is fixed at false, so ON gives 2 and OFF gives 0; a null state throws
                // NullPointerException at the switch.
                return (isToggle ? 0 : 2);
            }
            case OFF:
            {
                return (isToggle ? 2 : 0);
            }
            case MIXED:
            default:
            {
                return 1;
            }
        }
    }

    /** Populates the controls contained within based on the promotion import item
     * @param aItems The import items
     */
    public void populateImportOptions(ImportItemInterface[] aItems, PromotionPropertiesFile propertiesFile)
    {
        m_aItems = (SimpleLogicalObjectInterface[]) aItems;
        boolean isEnableUnmatchedView = false;
        boolean isSupportedVersion = false;
        m_ckbKeepTargetColumns.setVisible(true);
        m_ckbKeepSourceColumns.setVisible(true);
        ImportOperationInterface importHandler = null;
        // Lets determine weather it is external xml file or data file
        boolean bNoContent = true;
        // Looks for an item whose property, named by its ID followed by Content (XContent for ID
        // X), equals true; the first match ends the scan, and the handler comes from the first
        // item.
        for (int i = 0 ; i < aItems.length ; ++i)
        {
                if (importHandler == null)
                {
                        importHandler = aItems[0].getImportOperation();
                }
                String sOptionalContent = propertiesFile.getProperty(aItems[i].getID() + ExternalFileUtil.CONTENT_PROPERTY_KEY);
                if ("true".equals (sOptionalContent))
                {
                         bNoContent = false;
                         break;
                }
        }
        // When no item matches, the Content box is cleared and disabled. An empty array also lands
        // here, and it leaves importHandler null, so the registration below throws
        // NullPointerException.
        if (bNoContent)
        {
                m_ckbContent.setSelectedValue(0);
                m_ckbContent.setEnabled(false);
        }
        else
        {
                // Always make the checkbox enable i.e irrespective of nodes selected
                m_ckbContent.setEnabled(true);
                // This value becomes the baseline that saveSettings compares against.
                m_iInitialContent = determineCheckBoxState((SimpleLogicalObjectInterface[]) aItems);
                m_ckbContent.setSelectedValue(m_iInitialContent);
        }
        // From here on the import operation can call notify on this panel.
        importHandler.addNotificationListener(this);
        m_ckbContent.setEnabled(!bNoContent);
        // Re-applies the enabled flag and value chosen above: 0 when there is no content,
        // otherwise the baseline.
        m_ckbContent.setSelectedValue(bNoContent ? 0 : m_iInitialContent);
        // if any of the selected nodes is in Unknown state we should enable the check
        // box
        if (  aItems != null )
        {
                for (ImportItemInterface item : aItems)
                {
                        // Keep-columns editing and the view button are enabled only when at least
                        // one item reports import state 2.
                        if (2 == item.getImportState())
                        {
                                isEnableUnmatchedView = true;
                                break;
                        }
                }
        }
        // The package version is checked here but is acted on only after the keep-columns branch
        // below.
        if (importHandler.getPackageFileVersion() >= 9200)
        {
                isSupportedVersion = true;
        }
         // When enabled, the boxes are first enabled and loaded from the items, and then the
         // button's enablement comes from enableUnmatchedView.
         if(isEnableUnmatchedView)
         {
             m_ckbKeepTargetColumns.setEnabled(true);
             m_ckbKeepSourceColumns.setEnabled(true);
             updateVisualComponents();
             isEnableUnmatchedView = enableUnmatchedView(importHandler);
         }

         else
         {
             // Otherwise both boxes go to 0 and are disabled, and the forced save writes OFF onto
             // every item; since that save runs with m_bDataChanged set, it also writes the
             // current Content value unless the Content box is mixed.
             updateSelectionStateToOff();
         }
         // This runs after the branch above, so a package version below 9200 turns the boxes off
         // and writes OFF even when an item has state 2.
         if(!isSupportedVersion)
         {
             // keep-columns options are turned off for packages older than version 9200
             updateSelectionStateToOff();

         }
          // The button follows enableUnmatchedView's result and not the version check, so it can
          // stay enabled while the boxes are forced off.
          m_btnViewColumns.setEnabled(isEnableUnmatchedView);
    }

    private void updateSelectionStateToOff() {
        // 0 maps to OFF in getStateFromTriStateCheckBox, so the save below stores OFF on every
        // import item.
        m_ckbKeepTargetColumns.setSelectedValue(0);
        m_ckbKeepSourceColumns.setSelectedValue(0);
        m_ckbKeepTargetColumns.setEnabled(false);
        m_ckbKeepSourceColumns.setEnabled(false);
        // Forcing the flag lets saveSettings get past its early return.
        m_bDataChanged = true;
        saveSettings();

    }
    /** Updates visual components with selection state for keepTargetColumns & keepSourceColumns options.
     */
    private void updateVisualComponents() {
        // Requires a non-empty selection of ExternalFileImportItem; with a single item, its states
        // are used as they are.
        if(m_aItems.length == 1 ) {
            ExternalFileImportItem tableItem = (ExternalFileImportItem) m_aItems[0];
            m_keepTargetColumns = tableItem.getStateOfKeepDeletedOption();
            m_keepSourceColumns = tableItem.getStateOfKeepNewOption();
        } else {
            // With several items, the merge starts from the first item's states and folds in the
            // rest. Any disagreement or any MIXED item makes the result MIXED, and the loop stops
            // once both states are MIXED. Example: keep-deleted values ON, ON, OFF stay ON after
            // the second item and become MIXED at the third.
            m_keepTargetColumns = ((ExternalFileImportItem) m_aItems[0]).getStateOfKeepDeletedOption();
            m_keepSourceColumns = ((ExternalFileImportItem) m_aItems[0]).getStateOfKeepNewOption();
            for (int i = 1; i < m_aItems.length && (PublicObjectPromotionOptions.SelectionState.MIXED != m_keepTargetColumns
                    || PublicObjectPromotionOptions.SelectionState.MIXED != m_keepSourceColumns); i++)
            {
                ExternalFileImportItem item = (ExternalFileImportItem) m_aItems[i];
                // A state that is already MIXED is final, so it is skipped.
                if (PublicObjectPromotionOptions.SelectionState.MIXED != m_keepTargetColumns)
                {
                    switch (item.getStateOfKeepDeletedOption())
                    {
                        case ON:
                        {
                            switch (m_keepTargetColumns)
                            {
                                case ON:
                                {
                                    break;
                                }
                                case OFF:
                                default:
                                {
                                    m_keepTargetColumns = PublicObjectPromotionOptions.SelectionState.MIXED;
                                    break;
                                }
                            }
                            break;
                        }
                        case OFF:
                        {
                            switch (m_keepTargetColumns)
                            {
                                case OFF:
                                {
                                    break;
                                }
                                case ON:
                                default:
                                {
                                    m_keepTargetColumns = PublicObjectPromotionOptions.SelectionState.MIXED;
                                    break;
                                }
                            }
                            break;
                        }
                        case MIXED:
                        {
                            m_keepTargetColumns = PublicObjectPromotionOptions.SelectionState.MIXED;
                            break;
                        }
                    }
                }

                // The same merge is applied to the keep-new state, which feeds
                // m_keepSourceColumns.
                if (PublicObjectPromotionOptions.SelectionState.MIXED != m_keepSourceColumns)
                {
                    switch (item.getStateOfKeepNewOption())
                    {
                        case ON:
                        {
                            switch (m_keepSourceColumns)
                            {
                                case ON:
                                {
                                    break;
                                }
                                case OFF:
                                default:
                                {
                                    m_keepSourceColumns = PublicObjectPromotionOptions.SelectionState.MIXED;
                                    break;
                                }
                            }
                            break;
                        }
                        case OFF:
                        {
                            switch (m_keepSourceColumns)
                            {
                                case OFF:
                                {
                                    break;
                                }
                                case ON:
                                default:
                                {
                                    m_keepSourceColumns = PublicObjectPromotionOptions.SelectionState.MIXED;
                                    break;
                                }
                            }
                            break;
                        }
                        case MIXED:
                        {
                            m_keepSourceColumns = PublicObjectPromotionOptions.SelectionState.MIXED;
                        }
                    }
                }
            }
        }

        // The merged states are converted to 2, 0 or 1 and pushed to the boxes.
        m_ckbKeepSourceColumns.setSelectedValue(getTriStateCheckBoxStateFromState(m_keepSourceColumns));
        m_ckbKeepTargetColumns.setSelectedValue(getTriStateCheckBoxStateFromState(m_keepTargetColumns));
        m_ckbKeepSourceColumns.repaint();
        m_ckbKeepTargetColumns.repaint();
    }

    /**Inner class for ActionListener on checkboxKeep target and source Columns
      *
      */
    private class  CheckboxActionListener implements ActionListener {
        public void actionPerformed(ActionEvent e)
        {
            // Each click on either keep box saves at once, and that save also writes Content onto
            // the items if Content changed.
            m_bDataChanged = true;
            saveSettings();
        }
    }

    /**
     * This method will enable or disable the unmatch columns according
     * to the import state of import item.
     * 
     */
    private boolean enableUnmatchedView(ImportOperationInterface importHandler) {
          boolean returnValue = false;
            // Needs a non-empty selection and a handler; without them the result is false.
            if ( m_aItems != null && m_aItems.length > 0 && importHandler != null )
            {
                // Only the first item is consulted: its own import operation supplies the logger
                // and the listener for its public type, while importHandler is only null-checked.
                DefaultImportItem item = (DefaultImportItem) m_aItems[0] ;
                Log logger = item.getImportOperation().getLogger();
                AbstractImportListener  listener = (AbstractImportListener) item.getImportOperation().getImportListener(item.getTypeInterface().getPublicType());
                try
                {                 
                    // The whole selection goes to the view action as a fixed-size list backed by
                    // m_aItems.
                    List objects = Arrays.asList(m_aItems) ;
                    // The action is configured even when the listener is null; the result is true
                    // only when both the listener and the operation exist.
                    m_viewAction.setListenerAndHandler(listener, item.getImportOperation(),objects);
                     if (null == listener || null == item.getImportOperation())
                    {
                        returnValue = false;
                    }else{
                        returnValue = true;
                    }
                }
                catch (Exception e)
                {
                    // An exception while configuring the action is logged, and the result stays
                    // false.
                    logger.error(e.getMessage() , e);
                }
            }
            else
            {
                returnValue = false;
            }
            return returnValue;
    }

    /** Save settings for import based on settings chosen / entered by the user
     */
    public void saveSettings()
    {
        //  check if data changed before doing work
        if (!m_bDataChanged)
                {
                     // Nothing is written while no change is pending, and that includes the
                     // keep-column states below.
                     return ;
                }
        // This loop writes the field directly on every item; the import setter runs only in the
        // changed-from-baseline branch below. A mixed box writes nothing here.
        for (int i = 0 ; i < m_aItems.length && m_ckbContent.getSelectedValue() != 1 ; ++i)
        {
                if (m_bExport)
                {
                        ((ExternalFileExportItem)m_aItems[i]).m_bContentIncluded = m_ckbContent.isSelected();
                }
                else
                {
                        ((ExternalFileImportItem)m_aItems[i]).m_bContentIncluded = m_ckbContent.isSelected();
                }
        }

        //  if the Content checkbox has been changed to something different from the initial
        //  state (and therefore has been explicitly set by the user) - set the value on
        //  all items
        int iState = m_ckbContent.getSelectedValue();
        // Example: with baseline 1 (mixed), the user sets the box to 2, so every item gets true
        // through the import setter and the baseline becomes 2; a second save with the box still
        // at 2 skips this block.
        if (m_iInitialContent != iState)
        {
                //  all changes will result in identical values being set on all items
                //  so we set values based on whether the checkbox is set to true or false
                for (int i = 0 ; i < m_aItems.length ; ++i)
                {
                        if (m_bExport)
                        {
                                ((ExternalFileExportItem)m_aItems[i]).m_bContentIncluded = m_ckbContent.isSelected();
                        }
                        else
                        {
                                ((ExternalFileImportItem)m_aItems[i]).setContentIncluded(m_ckbContent.isSelected());
                        }
                }
                m_iInitialContent = iState;
        }
        // The flag is cleared before the keep-column writes, which do not depend on it.
        m_bDataChanged = false;

        // Import only: each item takes each box's state, and a MIXED box leaves the items' own
        // values in place. Example: keep-target at 2 stores ON on every item.
        if (!m_bExport)
        {
            for (int i = 0; i < m_aItems.length; i++)
            {
                PublicObjectPromotionOptions.SelectionState selectionState = getStateFromTriStateCheckBox(m_ckbKeepTargetColumns);
                if(selectionState!= PublicObjectPromotionOptions.SelectionState.MIXED)
                    ((ExternalFileImportItem) m_aItems[i]).setStateOfKeepDeletedOption(selectionState);

                selectionState = getStateFromTriStateCheckBox(m_ckbKeepSourceColumns);
                if(selectionState!= PublicObjectPromotionOptions.SelectionState.MIXED)
                    ((ExternalFileImportItem) m_aItems[i]).setStateOfKeepNewOption(selectionState);
            }
        }
    }

    /** Maps a TriStateCheckBox value (0 = off, 1 = mixed, 2 = on) to a selection state. */
    private PublicObjectPromotionOptions.SelectionState getStateFromTriStateCheckBox(TriStateCheckBox checkBox) {
        // 0 gives OFF, 2 gives ON, and 1 or any other value gives MIXED, which is the inverse of
        // getTriStateCheckBoxStateFromState.
        int state = checkBox.getSelectedValue();
        boolean isToggle = false;
        switch (state)
        {
            case 0:
            {
                return (isToggle ? PublicObjectPromotionOptions.SelectionState.ON : PublicObjectPromotionOptions.SelectionState.OFF);
            }
            case 2:
            {
                return (isToggle ? PublicObjectPromotionOptions.SelectionState.OFF : PublicObjectPromotionOptions.SelectionState.ON);
            }
            case 1:
            default:
            {
                return PublicObjectPromotionOptions.SelectionState.MIXED;
            }
        }
    }

    /** Determines the state (on, off, mixed) for the Content checkbox on the basis
     * af information contained within the linkage items / promotion items contained
     * within.
     *
     * @param aItems The data flow linakge items or promotion items
     *
     * @return The value for TrsiStateCheckbox
     */
    private int determineCheckBoxState(SimpleLogicalObjectInterface [] aItems)
    {
        // Scans m_aItems, not the parameter, and ANDs each item's content flag into two
        // accumulators. Example: flags true, false clear both accumulators, giving 1; an empty
        // selection leaves both true and gives 2.
        boolean bAllOn = true;
        boolean bAllOff = true;
        for (int i = 0 ; i < m_aItems.length ; ++i)
        {
                boolean bOn;
                if (m_bExport)
                {
                        bOn = ((ExternalFileExportItem)m_aItems[i]).m_bContentIncluded;
                }
                else
                {
                        bOn = ((ExternalFileImportItem)m_aItems[i]).isContentIncluded();
                }
                bAllOn &= bOn;
                bAllOff &= !bOn;
        }

        if (bAllOn == true)
                return 2;
        if (bAllOff == true)
                return 0;
        return 1;
    }

    /**Notifications from the operation
    *
    */
    public void notify(NotificationEvent event)
    {
        // Null events are ignored; type 290 re-reads the keep-column states from the items, and
        // type 260 checks the nested items of the event's items.
        if (event != null && event.getEventType() == 290)
        {
            updateVisualComponents();
        }
        else if (event != null && event.getEventType() == 260)
        {
            List<ImportItemInterface> eventItems = event.getAssociatedPromotionItems();
            ModifyNestedItemStateToOriginal(eventItems);
        }
    }

    /**After selecting options in option tab page, Information of Physical file will be changed
     * Querying UI and modified the status to initial state
     * @param lstModifiedPromotionItem
     */
    private void ModifyNestedItemStateToOriginal(List<ImportItemInterface> lstModifiedPromotionItem)
    {
        // Only the first listed item is examined; an empty list throws IndexOutOfBoundsException.
        ImportItemInterface importItem = lstModifiedPromotionItem.get(0);
        if(importItem.containsNestedItems())
        {
            List<NestedImportItemInterface> lstNested = importItem.getNestedItems();
            // Any nested item with a state above -1 triggers the warning and the reset.
            boolean NestedItemState = IfNestedItemStateChanged(lstNested);
            if(NestedItemState)
            {
                // warn the user, reset the nested items and log the details
                MessageUtil.displayMessage(UtilMisc.getMessage(com.ralnoro.metadata.logical.externalfile.RB.getStringResource("ExternalFileOptionsPanel.pathmodified.fmt"), new Object[]{importItem.getTypeInterface().getPublicType(), importItem.getDisplayName()}), 2);
                changeNestedItemStateToDefault(lstNested);
                // The format and the detail text are joined before formatting, so placeholders in
                // either part receive the public type and the display name.
                importItem.getImportOperation().getLogger().info(UtilMisc.getMessage( com.ralnoro.metadata.logical.externalfile.RB.getStringResource("ExternalFileOptionsPanel.pathmodified.fmt") + com.ralnoro.metadata.logical.externalfile.RB.getStringResource("ExternalFileOptionsPanel.pathmodified.detail.txt"), new Object[]{importItem.getTypeInterface().getPublicType(), importItem.getDisplayName()}));
            }
        }
    }

    private void changeNestedItemStateToDefault(List<NestedImportItemInterface> lstNested)
    {
        for(int i=0; i<lstNested.size(); i++)
        {
               // Every nested item must be a NestedImportItem; each one gets state -1, the value
               // that IfNestedItemStateChanged treats as unchanged.
               NestedImportItem item = (NestedImportItem)lstNested.get(i);
               item.setImportState(-1);
        }
    }

    private boolean IfNestedItemStateChanged (List<NestedImportItemInterface> lstNested)
    {
        // Returns true at the first nested state above -1; an empty list gives false.
        boolean flag = false;
        for (int i = 0; i < lstNested.size(); i++)
        {
            NestedImportItem item = (NestedImportItem) lstNested.get(i);
            boolean state = (item.getImportState() > -1);
            if (state)
            {
                flag = state;
                break;
            }
        }
        return flag;

    }
}
