/*
 * Builds and drives a Swing panel of table promotion options: a tri-state "include content"
 * checkbox, a SAS table name field, and two tri-state checkboxes for keeping target-only and
 * source-only columns, with a button that opens a column view. A caller first runs
 * populateExportOptions or populateImportOptions, which store the selected items in m_aItems and
 * set each control from the items' current values; saveSettings later writes the controls back
 * into those same items. For import, updateVisualComponents merges each table's columns if needed
 * and folds every item's keep states into one aggregate ON, OFF or MIXED value. Clicks on either
 * keep checkbox save at once through a shared listener, and notify reacts to event types 290 and
 * 260 by recomputing the keep options or resetting nested item states.
 */
package com.ralnoro.metadata.logical.table;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.externalfile.ExternalFileUtil;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.DefaultImportItem;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.NestedImportItem;
import com.ralnoro.metadata.promotion.NestedImportItemInterface;
import com.ralnoro.metadata.promotion.NotificationEvent;
import com.ralnoro.metadata.promotion.NotificationListener;
import com.ralnoro.metadata.promotion.PromotionPropertiesFile;
import com.ralnoro.metadata.promotion.PublicObjectPromotionOptions;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.tools.tablecomparator.NestedItemMergeManager;
import com.ralnoro.swing.visuals.TriStateCheckBox;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 *  Allows options specific to Tables to be selected such as including the content
 */
@SASScope()
public class TableOptionsPanel extends JPanel implements NotificationListener {

    private static final String TABLE_MERGE_COLUMN_OPTION_VISIBLE = "com.ralnoro.metadata.logical.table.TableOptionsPanel.MergeOptionVisible" ;

    private static final long serialVersionUID = 1;

    /**
     * Tri-state value (0 unchecked, 1 mixed, 2 checked) last shown in the content checkbox;
     * saveSettings writes content flags to the items only when the checkbox differs from it, then
     * stores the new value here.
     */
    private int m_iInitialContent;
    /**
     * Name shown when the panel was populated; saveSettings writes a name only when the trimmed
     * text is non-empty and differs from this.
     */
    private String m_sInitialTableName;

    private TriStateCheckBox m_ckbContent;
    private TriStateCheckBox m_ckbKeepTargetColumns;
    private TriStateCheckBox m_ckbKeepSourceColumns;
    private JButton m_btnViewColumns ;
    private JLabel m_lblTableName;
    private WATextField m_tfTableName;
    private ViewColumnsAction m_viewAction ;
    private String m_sTableNameTooltip;
    private String m_sDisabledTooltip;
    private String m_sContentToolTip;
    private String m_sDisabledContentToolTip;

    private boolean m_bExport;
    private boolean m_bTableNameVisible;
    /**
     * Aggregate of the selected items' keep-deleted-columns state: ON or OFF while all items
     * agree, MIXED once any two differ.
     */
    private PublicObjectPromotionOptions.SelectionState m_keepTargetColumns = PublicObjectPromotionOptions.SelectionState.ON ;
    /**
     * Aggregate of the selected items' keep-new-columns state, combined the same way as
     * m_keepTargetColumns.
     */
    private PublicObjectPromotionOptions.SelectionState m_keepSourceColumns = PublicObjectPromotionOptions.SelectionState.ON ;

    /**
     * Items set by the populate methods; the casts elsewhere require them to be TableExportItem
     * objects in export mode and TableImportItem objects in import mode.
     */
    private SimpleLogicalObjectInterface [] m_aItems;
    /**
     * Taken from the export or import handler; import reads the "<id>Content" property from it,
     * and export writes "<id>SASTableName" to it when the name changes.
     */
    private PromotionPropertiesFile m_propertiesFile;
	private Map m_unMatchColumnsMapping;
    /**
     * One instance is attached to both keep checkboxes, so any click on either runs saveSettings.
     */
    private CheckboxActionListener m_checkboxActionListener ;




    /**
     * Creates and lays out all controls; they hold no item values until a populate method runs,
     * and bExport decides which item type the later casts expect.
     */
    public TableOptionsPanel(boolean bExport)
    {
        super();

        m_bExport = bExport;

        // One resource string supplies the label text, the mnemonic character and the mnemonic
        // index through the Util helpers; the same pattern repeats for every labelled control.
        m_ckbContent = new TriStateCheckBox(Util.getLabelWithoutMnemonic(RB.getStringResource("TableOptionsPanel.ckbContent.txt")));
        m_ckbContent.setMnemonic(Util.getDisplayedMnemonic(RB.getStringResource("TableOptionsPanel.ckbContent.txt")));
        m_ckbContent.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(RB.getStringResource("TableOptionsPanel.ckbContent.txt")));
        m_sContentToolTip = RB.getStringResource("TableOptionsPanel.ckbContent.ToolTip.txt");
        m_sDisabledContentToolTip = RB.getStringResource("TableOptionsPanel.ckbContent.DisabledXMLToolTip.txt");
        m_ckbContent.setToolTipText(m_sContentToolTip);
        m_ckbContent.setCycleEnabled(false);

        m_sTableNameTooltip = RB.getStringResource("TableOptionsPanel.tfTableName.ToolTip.txt");
        m_sDisabledTooltip = RB.getStringResource("TableOptionsPanel.LocationDisabled.ToolTip.txt");
        m_tfTableName = new WATextField();
        m_tfTableName.setMaxCharacters(32);
        m_tfTableName.setPreferredSize(new Dimension(200, 20));
        m_tfTableName.setMinimumSize(new Dimension(50, 20));

        m_lblTableName = new JLabel(Util.getLabelWithoutMnemonic(RB.getStringResource("TableOptionsPanel.lblTableName.txt")));
        m_lblTableName.setDisplayedMnemonic(Util.getDisplayedMnemonic(RB.getStringResource("TableOptionsPanel.lblTableName.txt")));
        m_lblTableName.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(RB.getStringResource("TableOptionsPanel.lblTableName.txt")));
        m_lblTableName.setLabelFor(m_tfTableName);

        //change detection options for import

        m_checkboxActionListener = new CheckboxActionListener() ;

        m_ckbKeepTargetColumns = new TriStateCheckBox(Util.getLabelWithoutMnemonic(RB.getStringResource("TableOptionsPanel.chbMergeKeepTargetColumns.txt")));
        m_ckbKeepTargetColumns.setMnemonic(Util.getDisplayedMnemonic(RB.getStringResource("TableOptionsPanel.chbMergeKeepTargetColumns.txt")));
        m_ckbKeepTargetColumns.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(RB.getStringResource("TableOptionsPanel.chbMergeKeepTargetColumns.txt")));
        m_ckbKeepTargetColumns.setCycleEnabled(false);
        m_ckbKeepTargetColumns.addActionListener(m_checkboxActionListener) ;


        m_ckbKeepSourceColumns = new TriStateCheckBox(Util.getLabelWithoutMnemonic(RB.getStringResource("TableOptionsPanel.keep.source.columns.txt")));
        m_ckbKeepSourceColumns.setMnemonic(Util.getDisplayedMnemonic(RB.getStringResource("TableOptionsPanel.keep.source.columns.txt")));
        m_ckbKeepSourceColumns.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(RB.getStringResource("TableOptionsPanel.keep.source.columns.txt")));
        m_ckbKeepSourceColumns.setCycleEnabled(false);
        m_ckbKeepSourceColumns.setToolTipText(RB.getStringResource("TableOptionsPanel.ckbKeepSourceColumns.ToolTip.txt"));
        m_ckbKeepSourceColumns.addActionListener(m_checkboxActionListener) ;

        String sMergeKeepTargetColumnsToolTip = RB.getStringResource("TableOptionsPanel.chbMergeKeepTargetColumns.ToolTip.txt") ;
        m_ckbKeepTargetColumns.setToolTipText(sMergeKeepTargetColumnsToolTip);

        // View columns action and button
        m_viewAction = new ViewColumnsAction(this) ;
        m_btnViewColumns = new JButton(m_viewAction) ;

        // The mnemonic is the first character of its resource string, so an empty string would
        // throw StringIndexOutOfBoundsException here.
        m_btnViewColumns.setMnemonic(RB.getStringResource("TableOptionsPanel.btnViewColumns.mnem").charAt(0));


        setLayout(new GridBagLayout());

        // The nested grid puts the two keep checkboxes in column 0, rows 0 and 1, and the view
        // button right-aligned beside the second one.
        JPanel mergePanel = new JPanel() ;
        mergePanel.setLayout(new GridBagLayout());
        mergePanel.add(m_ckbKeepTargetColumns,     new GridBagConstraints( 0,  0,   1,   1,   1.0,   0.0,   GridBagConstraints.WEST,     GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        mergePanel.add(m_ckbKeepSourceColumns,     new GridBagConstraints( 0,  1,   1,   1,   1.0,   0.0,   GridBagConstraints.WEST,     GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        mergePanel.add(m_btnViewColumns,           new GridBagConstraints( 1,  1,   1,   1,   0.0,   0.0,   GridBagConstraints.EAST, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 3), 0, 0));


        // Row 0 holds the content checkbox, name label and name field (spanning columns 2 and 3);
        // the merge panel fills rows 1 and 2 across four columns.
        add(m_ckbContent,            new GridBagConstraints(0,  0,   1,   1,   1.0,   0.0,   GridBagConstraints.WEST,     GridBagConstraints.NONE,  new Insets(0, 0, 0, 0), 0, 0));

        add(m_lblTableName,     new GridBagConstraints(1,  0,   1,   1,   0.0,   0.0,   GridBagConstraints.WEST,     GridBagConstraints.NONE,  new Insets(0, 0, 0, 0), 0, 0));
        add(m_tfTableName,      new GridBagConstraints(2,  0,   2,   1,   0.0,   0.0,   GridBagConstraints.WEST,     GridBagConstraints.NONE,  new Insets(0, 2, 0, 4), 0, 0));

        add(mergePanel, new GridBagConstraints(0, 1, 4, 2, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0),
                0, 0));

        // The empty filler panel in row 3 has both weights at 1.0, so it takes all spare space and
        // keeps the other controls packed at the top left.
        add(new JPanel(), new GridBagConstraints(0,  3,   3,   1,   1.0,   1.0,   GridBagConstraints.WEST,     GridBagConstraints.BOTH,  new Insets(0, 0, 0, 0), 0, 0));
    }


    /**
     * Populates the export options
     */
    public void populateExportOptions(ExportItemInterface [] aItems, ExportOperationInterface exportHandler)
    {
        // Casting the array itself succeeds only if the runtime array type is
        // SimpleLogicalObjectInterface[] or a subtype; an ExportItemInterface[] of other items
        // would throw ClassCastException.
        m_aItems = (SimpleLogicalObjectInterface[]) aItems;

        // Hide all Change Detection and merge options for Export
        m_btnViewColumns.setVisible(false);
        m_ckbKeepTargetColumns.setVisible(false);
        m_ckbKeepSourceColumns.setVisible(false);

        // Content is offered only when every table allows content export; otherwise the checkbox
        // is forced to 0, disabled and given the alternative tooltip.
        boolean bContent = determineContentState(aItems);
        if(!bContent)
        {
            // Ensure that content is unselected
            m_ckbContent.setSelectedValue(0);
            m_ckbContent.setEnabled(false);
            m_ckbContent.setToolTipText(m_sDisabledContentToolTip);
        }
        else
        {
            m_ckbContent.setEnabled(true);
            m_iInitialContent = determineCheckBoxState((SimpleLogicalObjectInterface[]) aItems);
            m_ckbContent.setSelectedValue(m_iInitialContent);
            m_ckbContent.setToolTipText(m_sContentToolTip);
        }

        // The name field is shown only when the export promotion type equals 3.
        m_bTableNameVisible = exportHandler.getPromotionType() == 3 ;

        setTableNameVisible(m_bTableNameVisible);

        if (m_bTableNameVisible)
        {
            // if multiple tables show as blank
            if (aItems.length == 1)
            {
                setTableNameEnabled(true);
                m_sInitialTableName = getSASTableName((TableExportItem)aItems[0]);
                m_tfTableName.setText(m_sInitialTableName);
            }
            else
            {
                m_tfTableName.setText(null);
                setTableNameEnabled(false);
            }
        }
        // Kept so that saveSettings can record a renamed table as a property.
        m_propertiesFile = exportHandler.getPropertiesFile() ;
    }

    /**
     * Sets the two keep checkboxes from the selected import items: keepTarget and keepNew record
     * whether any table has deleted or new columns, and the aggregate fields combine the items'
     * own keep states. Example: items whose keep-deleted states are ON, ON, OFF leave
     * m_keepTargetColumns at ON after the second item and turn it MIXED at the third.
     */
    private void updateVisualComponents()
    {
        // Change Detection options are disabled if no table has deleted/new columns,
        // otherwise enable them to allow the user to select the keep deleted/new options.

        boolean keepTarget = false ;
        boolean keepNew = false ;
        // Requires a non-empty array of TableImportItem; merge properties are read only after
        // initChangeAnalysisOptions has merged the table's columns.
        if(m_aItems.length == 1)
        {
            TableImportItem tableItem = (TableImportItem)m_aItems[0] ;
            if (!tableItem.isMerged())
            {
                initChangeAnalysisOptions(tableItem) ;
            }
            if (tableItem.getMergeProperties().hasDeletedColumns())
            {
                keepTarget = true ;
            }
            m_keepTargetColumns = tableItem.getStateOfKeepDeletedOption() ;
            if (tableItem.getMergeProperties().hasNewColumns())
            {
                keepNew = true ;
            }
            m_keepSourceColumns = tableItem.getStateOfKeepNewOption() ;
        }
        else // Multi selection.
        {
            // Multi-selection starts both aggregates from the first item; later items can only
            // keep them or make them MIXED.
            m_keepTargetColumns = ((TableImportItem)m_aItems[0]).getStateOfKeepDeletedOption() ;
            m_keepSourceColumns = ((TableImportItem)m_aItems[0]).getStateOfKeepNewOption() ;
            // Check whether the first table has deleted or new columns.
            if ( !keepTarget || !keepNew )
            {
                if (!((TableImportItem)m_aItems[0]).isMerged()) //If it is not merged. we need to merge first.
                {
                    initChangeAnalysisOptions((TableImportItem)m_aItems[0]) ;
                }
                keepTarget = keepTarget || ((TableImportItem)m_aItems[0]).getMergeProperties().hasDeletedColumns() ;
                keepNew = keepNew || ((TableImportItem)m_aItems[0]).getMergeProperties().hasNewColumns() ;
            }

            // The loop stops once both aggregate states are MIXED and both kinds of column
            // difference have been found, because no later table can change them. Tables after
            // that point are then neither merged nor checked for new or deleted columns.
            for(int i=1; i<m_aItems.length && !(PublicObjectPromotionOptions.SelectionState.MIXED == m_keepTargetColumns && PublicObjectPromotionOptions.SelectionState.MIXED == m_keepSourceColumns && keepTarget && keepNew); i++)
            {
                TableImportItem item = (TableImportItem)m_aItems[i] ;
                if ( !keepTarget || !keepNew )
                {
                    if (!item.isMerged()) //If it is not merged. we need to merge first.
                    {
                        initChangeAnalysisOptions(item) ;
                    }
                    keepTarget = keepTarget || item.getMergeProperties().hasDeletedColumns() ;
                    keepNew = keepNew || item.getMergeProperties().hasNewColumns() ;
                }
                // An item equal to the aggregate leaves it unchanged; an item that differs, or
                // that is itself MIXED, makes the aggregate MIXED.
                if ( PublicObjectPromotionOptions.SelectionState.MIXED != m_keepTargetColumns ) // Once mixed, the state cannot change.
                    switch(item.getStateOfKeepDeletedOption())
                    {
                        case ON:
                            switch(m_keepTargetColumns)
                            {
                                case ON :
                                    break ;
                                default:
                                    m_keepTargetColumns = PublicObjectPromotionOptions.SelectionState.MIXED ;
                                    break ;
                            }
                            break ;
                        case OFF:
                            switch(m_keepTargetColumns)
                            {
                                case OFF:
                                    break ;
                                default:
                                    m_keepTargetColumns = PublicObjectPromotionOptions.SelectionState.MIXED ;
                                    break ;
                            }
                            break ;
                        case MIXED:
                            m_keepTargetColumns = PublicObjectPromotionOptions.SelectionState.MIXED ;
                            break ;
                        default:
                            break ;
                    }
                //the same for keep source columns
                if ( PublicObjectPromotionOptions.SelectionState.MIXED != m_keepSourceColumns )
                    switch(item.getStateOfKeepNewOption())
                    {
                        case ON:
                            switch(m_keepSourceColumns)
                            {
                                case ON:
                                    break ;
                                default:
                                    m_keepSourceColumns = PublicObjectPromotionOptions.SelectionState.MIXED ;
                                    break ;
                            }
                            break ;
                        case OFF:
                            switch(m_keepSourceColumns)
                            {
                                case OFF:
                                    break ;
                                default:
                                    m_keepSourceColumns = PublicObjectPromotionOptions.SelectionState.MIXED ;
                                    break ;
                            }
                            break ;
                        case MIXED:
                            m_keepSourceColumns = PublicObjectPromotionOptions.SelectionState.MIXED ;
                            break ;
                        default:
                            break ;
                    }
            }
        }

        // A checkbox is disabled and unchecked when no selected table has that kind of column
        // difference; otherwise it shows the aggregate, mapped to 2, 0 or 1.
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

        m_ckbKeepSourceColumns.repaint() ;
        m_ckbKeepTargetColumns.repaint() ;
    }


    /**
     * Determines whether content export is allowed for all items
     */
    private boolean determineContentState(ExportItemInterface [] items)
    {
        // Only export mode checks the items, so import always gets true; the loop stops at the
        // first table that disallows content.
        boolean bContentAllowed = true;
        if(m_bExport)
        {
            // determine if the content export is allowed for every table
            for(int i = 0; i < items.length && bContentAllowed ; ++i)
            {
                TableExportItem tExpItem = (TableExportItem)items[i];
                if(!tExpItem.isContentExportAllowed())
                {
                    bContentAllowed = false;
                }
            }
        }
        return bContentAllowed;
    }

    /**
     * Determines whether the unmatched view applies to the given item, based on its import state.
     */ 
    private boolean enableUnmatchedView (ImportItemInterface importItem )
    {
        // Returns true only when the item's import state equals 2.
        boolean isEnableUnmatchedView = true;

        if (importItem.getImportState() != 2)
        {
            isEnableUnmatchedView=false;
        }

        return isEnableUnmatchedView ;
    }

    /**
     *Populates the import options
     */
    public void populateImportOptions(ImportItemInterface [] aItems, ImportOperationInterface importHandler)
    {
        // Same array cast rule as in populateExportOptions; aItems is also iterated without a null
        // check further down, so a null array reaches a NullPointerException there.
        m_aItems = (SimpleLogicalObjectInterface[]) aItems;

        boolean isEnableUnmatchedView = false ;
        boolean isSupportedVersion = false ;
        
        // Shown explicitly because populateExportOptions hides both checkboxes.
        m_ckbKeepTargetColumns.setVisible(true);
        m_ckbKeepSourceColumns.setVisible(true);
        //determine if the view button will be enabled, only when some item's import state is not 1
        if ( aItems != null )
            for ( ImportItemInterface item : aItems )
            {
                if ( 1 != item.getImportState() )
                {
                    isEnableUnmatchedView = true ;
                    break ;
                }
            }

        // Change detection options are supported only when version is 9200 or greater than 9200.
        if ( importHandler.getPackageFileVersion() >= 9200 )
        {
            isSupportedVersion = true ;
        }
        m_propertiesFile = importHandler.getPropertiesFile() ;

        // Disable the content checkbox if no table has content
        boolean bNoContent = true;
        // The content flag for an item is read from the property named by its ID plus "Content";
        // only the exact value "true" counts as content.
        for(int i=0; i<aItems.length; ++i)
        {
            String sOptionalContent = m_propertiesFile.getProperty(aItems[i].getID() + "Content");
            if("true".equals(sOptionalContent))
            {
                bNoContent = false;
                // There is at least one table with content.
                break;
            }
        }
        if(bNoContent)
        {
            m_ckbContent.setSelectedValue(0);
            m_ckbContent.setEnabled(false);
        }
        else
        {
            m_ckbContent.setEnabled(true);
            m_iInitialContent = determineCheckBoxState((SimpleLogicalObjectInterface[]) aItems);
            m_ckbContent.setSelectedValue(m_iInitialContent);
        }


        //Set that the SAS Table Name is always visible by default
        m_bTableNameVisible = true;

        // In import the name field is editable only for a single item; with several, the field is
        // blanked and read-only.
        if (m_aItems.length == 1 )
        {
                setTableNameEnabled(true);
                m_sInitialTableName = getSASTableName((TableImportItem)m_aItems[0], importHandler);
                m_tfTableName.setText(m_sInitialTableName);
        }
        else
        {
                m_tfTableName.setText(null);
                setTableNameEnabled(false);
        }


        // When some item is not in state 1, the keep options are computed first and the view
        // action is then bound; the button is enabled only if that binding finds a listener and
        // operation. Otherwise both keep options are turned off.
        if (isEnableUnmatchedView)
        {
            updateVisualComponents();
            isEnableUnmatchedView = enableUnmatchedView(importHandler) ;
        }
        else{
        	updateSelectionStateToOff();
        }

        // An unsupported version turns the keep options off even after updateVisualComponents has
        // set them, because this step runs last.
        if ( !isSupportedVersion )
        {
            updateSelectionStateToOff() ;
        }

        m_btnViewColumns.setEnabled(isEnableUnmatchedView) ;

    }

    /**
     * Runs the column merge for the table through its NestedItemMergeManager so its merge
     * properties can be read; a null or already merged table is left alone.
     */
    private void initChangeAnalysisOptions(TableImportItem table)
    {
		if(table != null && ! table.isMerged()){
			NestedItemMergeManager manager = NestedItemMergeManager.getInstance(table);
			manager.mergeColumns(table);
		}
	}
    
	/**
	 * Unchecks and disables both keep checkboxes, then calls saveSettings; value 0 maps to OFF,
	 * not MIXED, so OFF is written into every selected import item, and content and name changes
	 * are saved as well.
	 */
	private void updateSelectionStateToOff()
	{
        m_ckbKeepTargetColumns.setSelectedValue(0);
        m_ckbKeepSourceColumns.setSelectedValue(0);
        m_ckbKeepTargetColumns.setEnabled(false);
        m_ckbKeepSourceColumns.setEnabled(false);

        saveSettings() ;
	}

		/**
		 * Binds the view action to the first item's import operation, to the import listener for
		 * that item's public type, and to the full list of selected items. Returns true only when
		 * both listener and operation are non-null; an exception thrown while binding is logged
		 * and gives false. m_aItems[0] must be a DefaultImportItem.
		 */
		private boolean enableUnmatchedView (ImportOperationInterface importHandler )
	    {
	        boolean returnValue = false;
			if( m_aItems != null && m_aItems.length > 0 ) {
			
				DefaultImportItem item = (DefaultImportItem)m_aItems[0] ;
				Log logger = item.getImportOperation().getLogger();
				AbstractImportListener listener = (AbstractImportListener) item.getImportOperation().getImportListener(item.getTypeInterface().getPublicType());
				
				try {
					List objects = Arrays.asList(m_aItems);
					m_viewAction.setListenerAndHandler(listener, item.getImportOperation(),objects);
					if( listener != null && item.getImportOperation()!= null ) {
						returnValue = true;
					}
					else {
						returnValue = false;
					}
				} catch (Exception e) {
					logger.error( e.getMessage( ), e );
				}
			}
			else{
				returnValue = false;
			}
	        return returnValue;
	    }

    /**
     * Save the users' settings
     */
    public void saveSettings()
    {
        // save content state
        int iState = m_ckbContent.getSelectedValue();
        // Example: a mixed selection starts at 1; if the user sets the checkbox to 2, every item
        // is marked as including content and 2 becomes the new initial value.
        if(m_iInitialContent != iState)
        {
            for(int i = 0; i < m_aItems.length; ++i)
            {
                if(m_bExport)
                {
                    ((TableExportItem)m_aItems[i]).m_bContentIncluded = m_ckbContent.isSelected();
                }
                else
                {
                    ((TableImportItem)m_aItems[i]).setContentIncluded(m_ckbContent.isSelected());
                }
            }
            m_iInitialContent = iState;
        }

        // save table name
        if(m_bTableNameVisible)
        {
            // Only the first item receives a new name; in export it is also stored as the
            // "<id>SASTableName" property.
            String sNewTableName = m_tfTableName.getText().trim();
            if (sNewTableName.length() > 0 && !sNewTableName.equals(m_sInitialTableName))
            {
                if (m_bExport)
                {
                    ((TableExportItem)m_aItems[0]).m_sSASTableName = sNewTableName;
                    m_propertiesFile.setProperty(m_aItems[0].getID()+"SASTableName", sNewTableName);
                }
                else
                {
                    ((TableImportItem)m_aItems[0]).setSASTableName(sNewTableName);
                }
            }
        }

        // For import, an ON or OFF checkbox is copied into every item, while MIXED leaves each
        // item's own keep state as it was.
        if (!m_bExport)
        {
            for (int i=0;i<m_aItems.length; i++)
            {
                //Get the state of each checkbox and set it into table item.
                PublicObjectPromotionOptions.SelectionState selectionState = getStateFromTriStateCheckBox(m_ckbKeepTargetColumns) ;
                if ( selectionState != PublicObjectPromotionOptions.SelectionState.MIXED )
                {
                    ((TableImportItem)m_aItems[i]).setStateOfKeepDeletedOption(selectionState);
                }

                selectionState = getStateFromTriStateCheckBox(m_ckbKeepSourceColumns) ;
                if ( selectionState != PublicObjectPromotionOptions.SelectionState.MIXED )
                {
                    ((TableImportItem)m_aItems[i]).setStateOfKeepNewOption(selectionState);
                }
            }
        }
    }

    /**
     * Get the PublicObjectPromotionOptions.SelectionState object from the state of the checkbox.
     * @param checkBox The checkbox to be mapped.
     * @return PublicObjectPromotionOptions.SelectionState
     */
    private PublicObjectPromotionOptions.SelectionState getStateFromTriStateCheckBox(TriStateCheckBox checkBox)
    {
        // Maps 2 to ON, 0 to OFF and any other value to MIXED; isToggle is fixed at false, so the
        // mapping is never inverted.
        int state = checkBox.getSelectedValue() ;
        boolean isToggle = false ;
        switch (state)
        {
            case 2:
                return isToggle? PublicObjectPromotionOptions.SelectionState.OFF: PublicObjectPromotionOptions.SelectionState.ON ;
            case 0:
                return isToggle? PublicObjectPromotionOptions.SelectionState.ON: PublicObjectPromotionOptions.SelectionState.OFF ;
            default:
                return PublicObjectPromotionOptions.SelectionState.MIXED ;
        }
    }

    /**
     * Get checkbox state from PublicObjectPromotionOptions.SelectionState
     * @param selectionstate the selection state to be mapped
     * @return the checkbox state (0 unchecked, 1 mixed, 2 checked)
     */
    private int getTriStateCheckBoxStateFromState(PublicObjectPromotionOptions.SelectionState selectionstate)
    {
        // Reverse of getStateFromTriStateCheckBox: ON gives 2, OFF gives 0, and MIXED gives 1.
        boolean isToggle = false ;
        switch (selectionstate)
        {
            case ON:
                return isToggle? 0: 2;
            case OFF:
                return isToggle? 2: 0;
            default:
                return 1;
        }
    }
    /**
     * Returns the state of the content checkbox for a set of items
     * SELECTED -> if all things have content
     * MIXED -> if some items have content
     * UNSELECTED -> if no items have content
     */
    private int determineCheckBoxState(SimpleLogicalObjectInterface [] aItems)
    {
        // Reads the m_aItems field rather than the parameter; both callers set that field to the
        // same array just beforehand. An empty array leaves bAllOn true and returns 2.
        boolean bAllOn = true;
        boolean bAllOff = true;


        for(int i=0; i<m_aItems.length; ++i)
        {
            boolean bOn = false;
            if(m_bExport)
            {
                bOn = ((TableExportItem)m_aItems[i]).m_bContentIncluded;
            }
            else
            {
                bOn = ((TableImportItem)m_aItems[i]).isContentIncluded();
            }
            bAllOn &= (bOn);
            bAllOff &= (!bOn);
        }

        if(bAllOn)
        {
            return 2;
        }
        else if(bAllOff)
        {
            return 0;
        }
        else
        {
            return 1;
        }

    }

    /**
     * Shows or hides the label and the field together so they never appear apart.
     */
    private void setTableNameVisible(boolean bVisible)
    {
        m_lblTableName.setVisible(bVisible);
        m_tfTableName.setVisible(bVisible);
    }

    /**
     * Sets whether the SAS Table Name textfield should be enabled or not
     */
    private void setTableNameEnabled(boolean bEnabled)
    {
        // The field is made read-only rather than disabled, so its text stays visible; the tooltip
        // switches to explain why editing is off.
        m_lblTableName.setEnabled(bEnabled);
        m_tfTableName.setEditable(bEnabled);
        m_tfTableName.setToolTipText(bEnabled ? m_sTableNameTooltip : m_sDisabledTooltip );
    }

    /**
     * Gets the SAS Table Name of the export item, reading it from the metadata if it is not set
     */
    private String getSASTableName(TableExportItem exportItem)
    {
        // A name already set on the item is used as is; only a null name triggers a metadata
        // lookup.
        String sSASTableName =  exportItem.m_sSASTableName;

        if (sSASTableName == null)
        {
            List lAttributes = new ArrayList(1);
            lAttributes.add("SASTableName");

            try
            {
                MdFactory factory = exportItem.getExportOperation().getMetadataFactory();
                // Queries the SASTableName attribute of the PhysicalTable with the first selected
                // item's ID, which both callers make the same item; on failure the error is logged
                // and null is returned.
                List lValues = factory.getOMIUtil().getMetadataSimple( "PhysicalTable", m_aItems[0].getID(), lAttributes);
                sSASTableName = (String)lValues.get(0);
            }
            catch(Exception e)
            {
                exportItem.getExportOperation().getLogger().error(e.getLocalizedMessage(), e);
            }
        }
        return sSASTableName;
    }


    private String getSASTableName(TableImportItem importItem, ImportOperationInterface importHandler)
    {
        // A name already set on the item is used as is; otherwise it is fetched through the import
        // handler.
        String sSASTableName =  importItem.getSASTableName();
        if(sSASTableName == null)
        {

            try
            {
                // The result maps each object ID to a map of attribute values; the value read from
                // it is XML-decoded before use, and a MetadataPromotionException leaves the name
                // null.
                Map mapTables = importHandler.getAssociationsForObject(importItem, "<Template><PhysicalTable SASTableName=\"\"/></Template>");
                Map mapTable = (Map)mapTables.get(importItem.getID());
                sSASTableName = (String)mapTable.get("SASTableName");
                sSASTableName = ExternalFileUtil.decodeXMLEncodedString(sSASTableName);
            }
            catch (MetadataPromotionException e) {
                // use the null SAS Table Name
            }
        }
        return sSASTableName;
    }

    /**
     * Every click on either keep checkbox saves all settings at once, including any content or
     * name change.
     */
    private class CheckboxActionListener implements ActionListener
    {

        @Override
		public void actionPerformed(ActionEvent e)
        {
           saveSettings();
        }
    }



	@Override
	public void notify(NotificationEvent event)
	{
		// Event type 290 recomputes both keep checkboxes from the current items.
		if (event != null && (event.getEventType() == 290))
		{
			updateVisualComponents();
		}
		
		else if (event != null && (event.getEventType() == 260))
		{
			// For event type 260 the list must be non-empty, since its first element is read; a
			// table first item resets both keep checkboxes to checked without saving.
			List<ImportItemInterface> eventItems = event.getAssociatedPromotionItems();
			
			if( eventItems.get(0) instanceof TableImportItem ){
				
				m_ckbKeepTargetColumns.setSelectedValue(2);			
				m_ckbKeepSourceColumns.setSelectedValue(2);			
			}

			boolean stateOfTable = false ;
			
			for( int i = 0; i < eventItems.size();i++){
				if (eventItems.get(i) instanceof TableImportItem){
					stateOfTable = true;
				}
			}
			 
			// The user sees a message with severity 2, which is also logged, only when some item
			// is in import state 2 and at least one item is a table.
			if(isImportStateUpdate(eventItems) && stateOfTable)
			{
				MessageUtil.displayMessage(RB.getStringResource("TableOptionsPanel.pathmodified.txt"), 2);
				eventItems.get(0).getImportOperation().getLogger().info(RB.getStringResource("TableOptionsPanel.pathmodified.txt"));	
			}
			// Every item with nested items has them reset, whether or not it is a table.
			ModifyNestedItemStateToOriginal(eventItems);
		}
	}

	private void ModifyNestedItemStateToOriginal(List<ImportItemInterface> lstModifiedPromotionItem)
	{
		for( ImportItemInterface importItem : lstModifiedPromotionItem ){
			if(importItem.containsNestedItems()){
				List<NestedImportItemInterface> lstNested = importItem.getNestedItems();
				changeNestedItemStateToDefault(lstNested);			
			}
		}
	}

	/**
	 * True as soon as any item has import state 2; false for an empty list.
	 */
	private boolean isImportStateUpdate(List<ImportItemInterface> lstModifiedPromotionItem){
		
		for( ImportItemInterface item : lstModifiedPromotionItem)
		{
			if( 2 == item.getImportState() ) return true;
		}
		
		return false;
	}
	
	/**
	 * Each nested item must be a NestedImportItem, and its import state is set to -1.
	 */
	private void 	changeNestedItemStateToDefault(List<NestedImportItemInterface> lstNested)
	{
		for( int i = 0; i < lstNested.size();i++){
			NestedImportItem item = (NestedImportItem)lstNested.get(i) ;
			item.setImportState(-1);
		}
	}
	
	/**
	 * Returns true at the first nested item whose import state is 0 or above; an empty list, or
	 * one where every state is -1 or lower, gives false.
	 */
	private boolean IfNestedItemStateChanged(List<NestedImportItemInterface> lstNested)
	{
		boolean flag = false;
		
		for( int i = 0; i < lstNested.size();i++){
			NestedImportItem item = (NestedImportItem)lstNested.get(i) ;		
			boolean state = item.getImportState() > -1;
			if(state){
				flag = state;
				break;
			}
		}
		return flag;
	}

}
