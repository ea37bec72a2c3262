/*
 * Builds and drives a Swing options panel for promoting external-file items: a tri-state content
 * checkbox and, on import, two tri-state keep-columns checkboxes plus a view-columns button. A
 * populate call, export or import, must come first; it stores the items in m_aItems and derives
 * each box's value (0 unselected, 1 mixed, 2 selected) from those items. On import it also
 * consults the properties file, the items' import states and the package file version. Checkbox
 * clicks set m_bDataChanged, and saveSettings copies the box values back into the items;
 * keep-columns clicks save at once. As a NotificationListener the panel either recomputes the
 * keep-columns boxes or resets boxes and nested item states, depending on the event type.
 */
package com.ralnoro.metadata.logical.externalfile;

import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.table.DefaultMergeImportItem;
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
import com.ralnoro.metadata.promotion.PublicObjectPromotionOptions.SelectionState;
import com.ralnoro.metadata.tools.tablecomparator.NestedItemMergeManager;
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

public class ExternalFileOptionsPanel extends JPanel implements NotificationListener
{

    private static final long serialVersionUID = 1L;

    /**
     * Set by every checkbox listener and by updateSelectionStateToOff; saveSettings returns at
     * once while this is false, and clears it after writing content.
     */
    private boolean m_bDataChanged;
    
    /** initial contents state (on/off/mixed) */
    private int m_iInitialContent;

    private TriStateCheckBox m_ckbContent;
    private TriStateCheckBox m_ckbKeepTargetColumns;
    private TriStateCheckBox m_ckbKeepSourceColumns;
    private JButton m_btnViewColumns;
    private ViewColumnsAction m_viewAction;

    private String m_sContentToolTip;
    private String m_sDisabledContentToolTip;

    /**
     * Chooses how content is read and written (a field on export items, accessor methods on import
     * items), and whether saveSettings writes keep-columns states at all.
     */
    private boolean m_bExport; // else import
    /**
     * Working aggregates for updateVisualComponents: each is folded across all items into ON, OFF
     * or MIXED and then mapped onto its checkbox.
     */
    private SelectionState m_keepTargetColumns = SelectionState.ON;
    private SelectionState m_keepSourceColumns = SelectionState.ON;
    /**
     * Set only by the populate methods; every other method indexes it, so a populate call must
     * precede them. The array cast needs an array whose component type is assignable to
     * SimpleLogicalObjectInterface, or it throws ClassCastException.
     */
    private SimpleLogicalObjectInterface[] m_aItems;
    private PromotionPropertiesFile m_propertiesFile;
    private Map m_unMatchColumnsMapping;
    private CheckboxActionListener m_checkboxActionListener;

    public ExternalFileOptionsPanel(int iPromotionType)
    {
        // Promotion type 1 selects import; any other value is treated as export.
        m_bExport = iPromotionType != 1;
        m_ckbContent = new TriStateCheckBox(Util.getLabelWithoutMnemonic(RB.getStringResource("ExternalFileOptionsPanel.ckbContent.txt")) );
        m_ckbContent.setMnemonic( Util.getDisplayedMnemonic(RB.getStringResource("ExternalFileOptionsPanel.ckbContent.txt")) );
        m_ckbContent.setDisplayedMnemonicIndex( Util.getDisplayedMnemonicIndex(RB.getStringResource("ExternalFileOptionsPanel.ckbContent.txt")) );
        m_sContentToolTip = RB.getStringResource("ExternalFileOptionsPanel.ckbContent.ToolTip.txt");
        m_sDisabledContentToolTip = RB.getStringResource("ExternalFileOptionsPanel.ckbContent.DisabledXMLToolTip.txt");
        m_ckbContent.setToolTipText(RB.getStringResource("ExternalFileOptionsPanel.ckbContent.ToolTip.txt"));
        m_ckbContent.setCycleEnabled(false);
        // This listener only flags the change; the content value reaches the items on the next
        // saveSettings call, made by the caller or by a keep-columns click.
        m_ckbContent.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent e )
            {
                m_bDataChanged = true;
            }
        } );
        // One shared listener serves both keep-columns boxes, so each click on either box flags
        // the change and saves at once.
        m_checkboxActionListener = new CheckboxActionListener();
        m_ckbKeepTargetColumns = new TriStateCheckBox(Util.getLabelWithoutMnemonic(RB.getStringResource("ExternalFileOptionsPanel.chbMergeKeepTargetColumns.txt")) );
        m_ckbKeepTargetColumns.setMnemonic( Util.getDisplayedMnemonic(RB.getStringResource("ExternalFileOptionsPanel.chbMergeKeepTargetColumns.txt")) );
        m_ckbKeepTargetColumns.setDisplayedMnemonicIndex( Util.getDisplayedMnemonicIndex(RB.getStringResource("ExternalFileOptionsPanel.chbMergeKeepTargetColumns.txt")) );
        m_ckbKeepTargetColumns.setCycleEnabled(false);
       
        m_ckbKeepTargetColumns.addActionListener(m_checkboxActionListener);
        
        m_ckbKeepSourceColumns = new TriStateCheckBox(Util.getLabelWithoutMnemonic(RB.getStringResource("ExternalFileOptionsPanel.keep.source.columns.txt")) );
        m_ckbKeepSourceColumns.setMnemonic( Util.getDisplayedMnemonic(RB.getStringResource("ExternalFileOptionsPanel.keep.source.columns.txt")) );
        m_ckbKeepSourceColumns.setDisplayedMnemonicIndex( Util.getDisplayedMnemonicIndex(RB.getStringResource("ExternalFileOptionsPanel.keep.source.columns.txt")) );
        m_ckbKeepSourceColumns.setCycleEnabled(false);
        m_ckbKeepSourceColumns.setToolTipText(RB.getStringResource("ExternalFileOptionsPanel.ckbKeepSourceColumns.ToolTip.txt"));
        m_ckbKeepSourceColumns.addActionListener(m_checkboxActionListener);
        
        String sMergeKeepTargetColumnsToolTip = RB.getStringResource("ExternalFileOptionsPanel.chbMergeKeepTargetColumns.ToolTip.txt");
        m_ckbKeepTargetColumns.setToolTipText(sMergeKeepTargetColumnsToolTip);

        // The action gets this panel now; enableUnmatchedView supplies its listener, handler and
        // item list later.
        m_viewAction = new ViewColumnsAction(this);
        m_btnViewColumns = new JButton(m_viewAction);
        m_btnViewColumns.setMnemonic(RB.getStringResource("ExternalFileOptionsPanel.btnViewColumns.mnem").charAt(0));

        setLayout( new GridBagLayout() );
        // The sub-panel puts keep-target on row 0, and keep-source on row 1 with the view button
        // to its right.
        JPanel mergePanel = new JPanel();
        mergePanel.setLayout(new GridBagLayout());
        mergePanel.add( m_ckbKeepTargetColumns, new GridBagConstraints( 0, 0, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0 ) );
        mergePanel.add( m_ckbKeepSourceColumns, new GridBagConstraints( 0, 1, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0 ) );
        mergePanel.add( m_btnViewColumns, new GridBagConstraints( 1, 1, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.VERTICAL, new Insets(0,0,0,3), 0, 0 ) );
        
        add( m_ckbContent, new GridBagConstraints( 0, 0, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0), 0, 0 ) );
        add( mergePanel, new GridBagConstraints( 0, 1, 4, 2, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0 ) );
        // The empty filler takes weight 1,1 and so absorbs extra space, which keeps the controls
        // packed at the top.
        add( new JPanel(), new GridBagConstraints( 0, 3, 3, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0,0,0,0), 0, 0 ) );
        
    }

    /**
     * Export shows only the content box; the keep-columns boxes and the view button are hidden
     * because only the import path uses them.
     */
    public void populateExportOptions(ExportItemInterface[] aItems)
    {
        m_aItems = (SimpleLogicalObjectInterface[])aItems;
        // determineCheckBoxState reads m_aItems rather than its argument, so the assignment above
        // must come first.
        m_ckbContent.setSelectedValue( determineCheckBoxState(m_aItems) );

        m_btnViewColumns.setVisible(false);
        m_btnViewColumns.setEnabled(false);
        
        m_ckbKeepTargetColumns.setVisible(false);
        m_ckbKeepSourceColumns.setVisible(false);
    }

    /**
     * Converts a SelectionState to a box value; with isToggle false, ON gives 2, OFF gives 0, and
     * MIXED or anything else gives 1.
     */
    private int getTriStateCheckBoxStateFromState(SelectionState selectionState)
    {
    	boolean isToggle = false;
    	// check box values: 0 = unselected, 1 = mixed, 2 = selected
		switch (selectionState)
		{
		case ON:
			return ( isToggle ? 0 : 2);
		case OFF:
			return ( isToggle ? 2 : 0);
		case MIXED:
		default:
			return 1;
		}
    }

    /**
     * Sets the content box from the properties file and the items, decides whether the
     * keep-columns boxes and the view button are usable, and pushes an off state into the items
     * when they are not.
     */
    public void populateImportOptions( ImportItemInterface[] aItems, PromotionPropertiesFile propertiesFile )
    {
        m_aItems = (SimpleLogicalObjectInterface[])aItems;
    	boolean isEnableUnmatchedView = false;
        boolean isSupportedVersion = false;
        m_ckbKeepTargetColumns.setVisible(true);
        m_ckbKeepSourceColumns.setVisible(true);
        ImportOperationInterface importHandler = null;
        
        boolean bNoContent = true;
        // content is offered only if the properties file marks at least one item as having content
        for (int i = 0; i < aItems.length; i++)
        {
            // The handler always comes from the first item. The loop stops at the first item whose
            // "<id>Content" property is "true"; for ids A and B with only BContent=true, it ends
            // at i=1 with bNoContent false.
            if (importHandler == null)
            {
                importHandler = aItems[0].getImportOperation();
            }
            // Only the exact string "true" counts; a missing property or any other value leaves
            // the item without optional content.
            String sOptionalContent = propertiesFile.getProperty(aItems[i].getID() + "Content");
            if ("true".equals(sOptionalContent))
            {
            	bNoContent = false;
            	break;
            }
        }
        // Without content the box is forced to 0 and disabled; otherwise it is enabled and shows
        // the items' combined state.
        if (bNoContent)
        {
            m_ckbContent.setSelectedValue(0);
            m_ckbContent.setEnabled(false);
        }
        else
        {
     	    m_ckbContent.setEnabled(true);
		    // The recorded value lets saveSettings later tell whether the user changed the box.
		    // When there is no content it keeps its previous value, which is 0 for a new panel.
		    m_iInitialContent = determineCheckBoxState( (SimpleLogicalObjectInterface[])aItems );
            m_ckbContent.setSelectedValue( m_iInitialContent );
        }
        
        m_ckbContent.setEnabled( !bNoContent );

        m_ckbContent.setSelectedValue( bNoContent ? 0 : m_iInitialContent );
        
        if (aItems != null)
        {
            // Any item whose import state differs from 1 makes the keep-columns boxes and the view
            // button usable.
            for (ImportItemInterface item : aItems)
            {
                if (1 != item.getImportState())
                {
                    isEnableUnmatchedView = true;
                    break;
                }
            }
        }
        // A package file version of 9200 or more counts as supported; otherwise the keep-columns
        // boxes are forced off further down.
        if (importHandler.getPackageFileVersion()>= 9200)
        {
        	isSupportedVersion = true;
        }
        // The boxes are enabled before updateVisualComponents, which may disable either one again.
        // The view button's state becomes whatever enableUnmatchedView reports.
        if ( isEnableUnmatchedView )
        {
            m_ckbKeepTargetColumns.setEnabled(true);
            m_ckbKeepSourceColumns.setEnabled(true);
            updateVisualComponents();
            isEnableUnmatchedView = enableUnmatchedView( importHandler );
        }
        else
        {
        	// With no qualifying item, both boxes are unchecked and disabled, and that OFF state
        	// is saved into every item.
        	updateSelectionStateToOff();
        }
        // This runs after the enabling branch, so an unsupported version overrides any states that
        // updateVisualComponents set.
        if(!isSupportedVersion)
        {
            updateSelectionStateToOff();
        }
        
        m_btnViewColumns.setEnabled(isEnableUnmatchedView);
    }

    /**
     * Setting the change flag first makes sure saveSettings does not skip. With both boxes at 0,
     * it writes OFF for both keep options into every import item, and writes content as well.
     */
    private void updateSelectionStateToOff()
    {
        m_ckbKeepTargetColumns.setSelectedValue( 0 );
        m_ckbKeepSourceColumns.setSelectedValue( 0 );
        m_ckbKeepTargetColumns.setEnabled(false);
        m_ckbKeepSourceColumns.setEnabled(false);	
        m_bDataChanged = true;
        saveSettings();
    }

    /**
     * This method determines the state of the two keep-columns checkboxes.
     *
     */
    private void updateVisualComponents()
    {
        boolean keepTarget = false;
        boolean keepNew = false;
        
        // Single item: its own states are used. An unmerged item is merged first so that its merge
        // properties exist, and each box is usable only if the merge found deleted or new columns.
        if (m_aItems.length == 1)
        {
            ExternalFileImportItem tableItem = (ExternalFileImportItem)m_aItems[0];
            m_keepTargetColumns = tableItem.getStateOfKeepDeletedOption();
            m_keepSourceColumns = tableItem.getStateOfKeepNewOption();
            if (!tableItem.isMerged())
            {
            	// initialize table item's merge option
            	initChangeAnalysisOptions(tableItem);
            }
            if (tableItem.getMergeProperties().hasDeletedColumns())
            {
                m_keepTargetColumns = tableItem.getStateOfKeepDeletedOption();
                keepTarget = true;
            }

            if (tableItem.getMergeProperties().hasNewColumns())
            {
                m_keepSourceColumns = tableItem.getStateOfKeepNewOption();
                keepNew = true;
            }
        }
        else
        {
            // Several items: the aggregates start from the first item's states, and the loop below
            // folds in the rest.
            m_keepTargetColumns = ((ExternalFileImportItem)m_aItems[0]).getStateOfKeepDeletedOption();
            m_keepSourceColumns = ((ExternalFileImportItem)m_aItems[0]).getStateOfKeepNewOption();            
            
            if (!keepTarget || !keepNew)
            {
	            if (!((ExternalFileImportItem)m_aItems[0]).isMerged())
	            {
	            	// initialize table item's merge option
	            	initChangeAnalysisOptions(((ExternalFileImportItem)m_aItems[0]));
	            }
   			
	            // The first item's merge properties decide the starting flags; a flag turns true
	            // once any item shows deleted or new columns.
	            keepTarget = (keepTarget ? true : ((ExternalFileImportItem)m_aItems[0]).getMergeProperties().hasDeletedColumns());
	            keepNew = (keepNew ? true : ((ExternalFileImportItem)m_aItems[0]).getMergeProperties().hasNewColumns());
            }
            
            // Once both aggregates are MIXED, no later item can change them, so the loop ends
            // there.
            for (int i = 1; i < m_aItems.length; i++)
            {
                if (PublicObjectPromotionOptions.SelectionState.MIXED == m_keepTargetColumns && PublicObjectPromotionOptions.SelectionState.MIXED == m_keepSourceColumns)
                {
                    break;
                }
                ExternalFileImportItem item = (ExternalFileImportItem)m_aItems[i];
                // Items are merged and checked for columns only while at least one flag is still
                // false.
                if (!keepTarget || !keepNew)
                {
                    if (!item.isMerged())
                    {
                        initChangeAnalysisOptions(item);
                    }
                    keepTarget = (keepTarget ? true : item.getMergeProperties().hasDeletedColumns());
                    keepNew = (keepNew ? true : item.getMergeProperties().hasNewColumns());
                }
                
                // Folding rule: an item that agrees with the current aggregate keeps it, and any
                // disagreement or a MIXED item makes it MIXED for good. For example, ON, ON, OFF
                // yields ON, then ON, then MIXED.
                if (PublicObjectPromotionOptions.SelectionState.MIXED != m_keepTargetColumns)
                {
                    switch (item.getStateOfKeepDeletedOption())
                    {
                        case ON:
                            switch (m_keepTargetColumns)
                            {
                                case ON:
                                    break;
                                default:
                                    m_keepTargetColumns = PublicObjectPromotionOptions.SelectionState.MIXED;
                                    break;
                            }
                            break;
                        case OFF:
                            switch (m_keepTargetColumns)
                            {
                                case OFF:
                                    break;
                                default:
                                    m_keepTargetColumns = PublicObjectPromotionOptions.SelectionState.MIXED;
                                    break;
                            }
                            break;
                        case MIXED:
                        	m_keepTargetColumns = PublicObjectPromotionOptions.SelectionState.MIXED;
                        	break;
                        default:
                            break;
                    }
                }

                if (PublicObjectPromotionOptions.SelectionState.MIXED != m_keepSourceColumns)
                {
                    switch (item.getStateOfKeepNewOption())
                    {
                        case ON:
                            switch (m_keepSourceColumns)
                            {
                                case ON:
                                    break;
                                default:
                                    m_keepSourceColumns = PublicObjectPromotionOptions.SelectionState.MIXED;
                                    break;
                            }
                            break;
                        case OFF:
                            switch (m_keepSourceColumns)
                            {
                                case OFF:
                                    break;
                                default:
                                    m_keepSourceColumns = PublicObjectPromotionOptions.SelectionState.MIXED;
                                    break;
                            }
                            break;
                        case MIXED:
                        	m_keepSourceColumns = PublicObjectPromotionOptions.SelectionState.MIXED;
                        	break;
                        default:
                            break;
                    }
                }
            }//end for
        }
        
        // Each box is disabled and unchecked when no examined item has the matching columns;
        // otherwise it shows its aggregate, so MIXED becomes 1.
        if (!keepNew)
        {
            m_ckbKeepSourceColumns.setEnabled(false);
            m_ckbKeepSourceColumns.setSelectedValue(0);
        }
        else
        {
            m_ckbKeepSourceColumns.setEnabled(true);
            m_ckbKeepSourceColumns.setSelectedValue(getTriStateCheckBoxStateFromState(m_keepSourceColumns));
        }
        if (!keepTarget)
        {
            m_ckbKeepTargetColumns.setEnabled(false);
            m_ckbKeepTargetColumns.setSelectedValue(0);
        }
        else
        {
            m_ckbKeepTargetColumns.setEnabled(true);
            m_ckbKeepTargetColumns.setSelectedValue(getTriStateCheckBoxStateFromState(m_keepTargetColumns));

        }
        m_ckbKeepSourceColumns.repaint();
        m_ckbKeepTargetColumns.repaint();
    }

    /**
     * Merges columns only for a non-null table that is not yet merged, using the manager instance
     * obtained for that table; otherwise it does nothing.
     */
    private void initChangeAnalysisOptions(DefaultMergeImportItem table)
    {
        if (table != null && !table.isMerged())
        {
        	NestedItemMergeManager manager = NestedItemMergeManager.getInstance(table);
        	manager.mergeColumns(table);
        }
    }

    private class CheckboxActionListener implements ActionListener
    {

        public void actionPerformed(ActionEvent e)
        {
            m_bDataChanged = true;
            saveSettings();
        }
    }
    
    /**
     * loads the ImportListner
     * @param importHandler
     * @return true if handler and listener are available
     */
	private boolean enableUnmatchedView( ImportOperationInterface importHandler )
	{
		// The handler argument is only null-checked; the logger, the listener and the operation
		// given to the view action all come from the first item's import operation.
		boolean returnValue = false;
		
		if( (m_aItems != null) && (m_aItems.length > 0) && (importHandler != null) )
		{
			DefaultImportItem item = (DefaultImportItem)m_aItems[0];
			Log logger = item.getImportOperation().getLogger();

			// The listener is looked up by the first item's public type and cast to
			// AbstractImportListener, outside the try block.
			AbstractImportListener listener = (AbstractImportListener) item.getImportOperation().getImportListener( item.getTypeInterface().getPublicType() );

			try
			{
				@SuppressWarnings("unchecked")
				List objects = Arrays.asList(m_aItems);		
				// Arrays.asList gives a fixed-size list backed by m_aItems, so the action sees the
				// same items the panel holds.
				m_viewAction.setListenerAndHandler( listener, item.getImportOperation(), objects );

				// Returns true only when both listener and operation are present; an exception
				// from the action setup is logged, and the method returns false.
				if( (listener != null) && (item.getImportOperation() != null) )
			    	  returnValue = true;
				else
					returnValue = false;
			}
			catch( Exception e )
			{
				logger.error( e.getMessage(), e);
			}
		}
		else
			returnValue = false;
		
		return returnValue;
	}    

    /**
     * Writes panel state into the items, but only after a change was flagged; m_aItems must
     * already be set by a populate call. Content goes to every item unless the box is mixed. On
     * import, keep-columns states also go to every item, except that a mixed box leaves each
     * item's own value.
     */
    public void saveSettings()
    {
    	// save content settings
        if ( ! m_bDataChanged )
        {
            return;
        }
        
        // The first pass writes the box's checked state into every item, unless the box shows
        // mixed (1). When it is mixed, items keep their own content values.
        for ( int i = 0 ; i < m_aItems.length && m_ckbContent.getSelectedValue() != 1 ; i++ )
        {
            if ( m_bExport )
            {
                ((ExternalFileExportItem)m_aItems[i]).m_bContentIncluded = m_ckbContent.isSelected();
            }
            else
            {
                ((ExternalFileImportItem)m_aItems[i]).setContentIncluded( m_ckbContent.isSelected() );
            }
        }
        
        // If the box differs from the recorded initial value, the value is written again and
        // recorded as the new initial value. For example, with initial 1 and a box now at 2, both
        // passes write and the initial value becomes 2.
        int iState = m_ckbContent.getSelectedValue();
        if( m_iInitialContent != iState )
        {
            for ( int i = 0 ; i < m_aItems.length ; i++ )
            {
                if ( m_bExport )
                {
                    ((ExternalFileExportItem)m_aItems[i]).m_bContentIncluded = m_ckbContent.isSelected();
                }
                else
                {
                    ((ExternalFileImportItem)m_aItems[i]).setContentIncluded( m_ckbContent.isSelected() );
                }
            }
            m_iInitialContent = iState;
        }
        // The flag is cleared before the keep-columns pass, so that pass runs only within a call
        // that got past the check above.
        m_bDataChanged = false;

        if (!m_bExport){
	        for ( int i = 0; i < m_aItems.length; i++ )
	        {
	            SelectionState selectionState = getStateFromTriStateCheckBox( m_ckbKeepTargetColumns);
                if(selectionState != SelectionState.MIXED) {
                	((ExternalFileImportItem)m_aItems[i]).setStateOfKeepDeletedOption(selectionState);
                }
	            selectionState = getStateFromTriStateCheckBox( m_ckbKeepSourceColumns);
	            if(selectionState != SelectionState.MIXED) {
                    ( ( ExternalFileImportItem ) m_aItems[i] ).setStateOfKeepNewOption( selectionState );
                }
	        }
        }
    }
    
    /**
     * Inverse of getTriStateCheckBoxStateFromState: 2 gives ON, 0 gives OFF, and any other value
     * gives MIXED.
     */
    private SelectionState getStateFromTriStateCheckBox( TriStateCheckBox checkBox)
    {
        int state = checkBox.getSelectedValue();
    	boolean isToggle = false;
        switch( state )
        {
        case 2:
            return ( isToggle ? SelectionState.OFF : SelectionState.ON );
        case 0:
            return ( isToggle ? SelectionState.ON : SelectionState.OFF);
        default:
            return SelectionState.MIXED;
        }
    }

    /**
     * Returns 2 if every item includes content, 0 if none does, and 1 otherwise; for example, true
     * and false give 1. An empty m_aItems leaves both flags true, so the result is 2.
     */
    private int determineCheckBoxState( SimpleLogicalObjectInterface[] aItems )
    {
        boolean bOn;
        boolean bAllOn = true;
        boolean bAllOff = true;
        
        for ( int i = 0 ; i < m_aItems.length ; i++ )
        {
            if ( m_bExport )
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

        // 2 = selected, 0 = unselected, 1 = mixed
        if ( bAllOn )
        {
            return 2;
        }
        if ( bAllOff )
        {
            return 0;
        }
        return 1;
    }

    /**
     * Refreshes the checkboxes on compare selection and handles import state updates of the event's items.
     */
	public void notify( NotificationEvent event )
	{
        // Event type 290 recomputes the keep-columns boxes from m_aItems alone; the event's items
        // are not consulted.
        if( (event != null) && (event.getEventType() == 290) )
		{
            updateVisualComponents();
		}
		else if ( (event != null) && (event.getEventType() == 260) )
        {
		    // The list must hold at least one item, since get(0) is called on it. If that first
		    // item is an external-file item, both keep-columns boxes are set to 2.
		    List<ImportItemInterface> eventItems = event.getAssociatedPromotionItems();
		    
            if ( eventItems.get(0) instanceof ExternalFileImportItem )
            {
                m_ckbKeepTargetColumns.setSelectedValue( 2 );
                m_ckbKeepSourceColumns.setSelectedValue( 2 );
            }
		    
            // True when any event item, not only the first, is an external-file import item.
            boolean stateOfExternalFile = false;
            
		    for ( int i =0; i < eventItems.size(); i++ )
		    {
		        ImportItemInterface eventItem = eventItems.get(i);
		        if ( eventItem instanceof ExternalFileImportItem )
		        {
		            stateOfExternalFile = true;
		        }
		    }
		    
		    // The message is shown and logged through the first item's logger only when an
		    // external-file item is present and some item has import state 2.
		    if ( isImportStateUpdate(eventItems) && stateOfExternalFile )
		    {
               MessageUtil.displayMessage(RB.getStringResource("ExternalFileOptionsPanel.pathmodified.txt"), 2);
               eventItems.get(0).getImportOperation().getLogger().info( RB.getStringResource("ExternalFileOptionsPanel.pathmodified.txt") );
            }
        
            // Whatever the outcome above, every event item's nested items are reset afterwards.
            ModifyNestedItemStateToOriginal( eventItems );
		}
	}
	
	private boolean isImportStateUpdate(List<ImportItemInterface> lstModifiedPromotionItem)
	{
	    // Stops at the first item with import state 2; an empty list gives false.
	    for ( ImportItemInterface e : lstModifiedPromotionItem )
	    {
	        if ( 2 == e.getImportState() )
	        {
	            return true;
	        }
	    }
	    
	    return false;
	}
	
    /**
     * Reset the nested item's state 
     */
    private void ModifyNestedItemStateToOriginal( List<ImportItemInterface> lstModifiedPromotionItem )
    {      
        // Only items that report nested items are touched.
        for (ImportItemInterface importItem : lstModifiedPromotionItem)
        {
            if (importItem.containsNestedItems())
            {
                List<NestedImportItemInterface> lstNested = importItem.getNestedItems();
                changeNestedItemStateToDefault(lstNested);
            }
        }
    }
	
	/**
	 * set the state of nested to a same value: -1
	 * */
	
	private void changeNestedItemStateToDefault( List<NestedImportItemInterface> lstNested )
	{
	    // Each nested item must be a NestedImportItem for the cast. Each one is set to -1, the
	    // value IfNestedItemStateChanged treats as unchanged.
	    for ( int i = 0; i < lstNested.size(); i++ )
	    {
	        NestedImportItem item = ( NestedImportItem ) lstNested.get( i );
	        item.setImportState( -1 );
	    }
	}
	
	private boolean IfNestedItemStateChanged( List<NestedImportItemInterface> lstNested )
	{
	    // Returns true at the first nested item whose state is above -1; an empty list, or one
	    // where every state is -1 or lower, gives false.
	    boolean flag = false;
	    
	    for ( int i = 0; i < lstNested.size(); i++ )
	    {
	        NestedImportItem item = (NestedImportItem)lstNested.get (i);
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
