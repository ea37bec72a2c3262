package com.ralnoro.metadata.logical.table;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.UtilMisc;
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
import com.ralnoro.metadata.promotion.PublicObjectPromotionOptions.SelectionState;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.swing.visuals.TriStateCheckBox;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** <TABLE BORDER="0" CELLPADDING="0" WIDTH="100%">
 <TR><TD><span class="sas-t-large-bold">com.ralnoro.metadata.logical.table.TableOptionsPanel</TD>
 <TR><TD WIDTH="100%"><span class="sas-t-xtra-dark">
 This panel offers advanced options for promotion of a table</TD></TR></TABLE>
 <TABLE BORDER="0" CELLPADDING="0" WIDTH="100%"><DIV CLASS="code">
 <TR bgcolor="#CCCCFF" CLASS="TableSubHeadingColor"><th align="left" colspan="5">CONSTRUCTORS</TH></TR>
 <TR><TD></TD><TD><span class="sas-t-x-dark">TableOptionsPanel(boolean)</FONT></span></TD><TD></TD></TR>
 </TABLE><P>
 **/
@SASScope
public class TableOptionsPanel extends JPanel implements NotificationListener
{
  /** option to either hide or display the merge data check box **/
  private static final String TABLE_MERGE_COLUMN_OPTION_VISIBLE = "com.ralnoro.metadata.logical.table.TableOptionsPanel.MergeOptionVisible";

  private static final long serialVersionUID = 1L;

  /**
   * Holds the content checkbox value last written to the items (0, 1 or 2). saveSettings compares
   * against it.
   */
  private int m_iInitialContent;  /** state of content at start up **/
  private String m_sInitialTableName; /** initial table name **/

  private TriStateCheckBox m_ckbContent;   /** checkbox for optional contents */
  private TriStateCheckBox m_ckbKeepTargetColumns; /** checkbox for columns in target not source (KEEP) **/
  private TriStateCheckBox m_ckbKeepSourceColumns; /** checkbox for columns in source not target (KEEP) **/
  private JButton m_btnViewColumns; /** button for viewing columns **/

  private JLabel m_lblTableName; /** label for table name **/
  private WATextField m_tfTableName;

  private ViewColumnsAction m_viewAction;
  private String m_sTableNameTooltip;  /**     special tooltip for textField  **/
  private String m_sDisabledTooltip;  /**  special tooltip for disabled textField **/
  private String m_sContentToolTip;  /**  normal tooltip for content check box
   * */
  private String m_sDisabledContentToolTip;  /**  special tooltip for why content CB is disabled
   * */

  private boolean m_bExport; /** true if export...  **/
  private boolean m_bTableNameVisible; /** is table name visible **/

  /** combined state of the keep target columns option over all items **/
  private SelectionState m_keepTargetColumns = SelectionState.ON;

  /** combined state of the keep source columns option over all items **/
  private SelectionState m_keepSourceColumns = SelectionState.ON;

  private SimpleLogicalObjectInterface[] m_aItems;  /** list of table items to manage this panel **/
  private PromotionPropertiesFile m_propertiesFile;  /** properties file of the promotion operation **/

  private Map    m_unMatchColumnsMapping;

  /** action listener that saves the settings when a checkbox changes **/
  private CheckboxActionListener m_checkboxActionListener;


  public TableOptionsPanel(boolean bExport)
  {
    super();
    m_bExport =  bExport;

    // content checkbox
    m_ckbContent = new TriStateCheckBox(RB.getStringResource("TableOptionsPanel.ckbContent.txt"));
    m_ckbContent.setMnemonic(RB.getStringResource("TableOptionsPanel.ckbContent.mnem").charAt(0));
    m_sContentToolTip  = RB.getStringResource("TableOptionsPanel.ckbContent.ToolTip.txt");
    m_sDisabledContentToolTip = RB.getStringResource("TableOptionsPanel.ckbContent.DisabledXMLToolTip.txt");
    m_ckbContent.setToolTipText(  m_sContentToolTip );  // starting point
    m_ckbContent.setCycleEnabled(false); // prevent cycling on table content checkbox

    //setup for promotion target table name.
    m_sTableNameTooltip  = RB.getStringResource("TableOptionsPanel.tfTableName.ToolTip.txt");
    m_sDisabledTooltip   = RB.getStringResource("TableOptionsPanel.LocationDisabled.ToolTip.txt");

    m_tfTableName = new WATextField( );
    // Table names entered here are limited to 32 characters.
    m_tfTableName.setMaxCharacters( 32 );
    m_tfTableName.setPreferredSize( new Dimension( 200, 20 ) );
    m_tfTableName.setMinimumSize( new Dimension( 50, 20 ) );
    m_lblTableName = new JLabel(RB.getStringResource("TableOptionsPanel.lblTableName.txt") );
    m_lblTableName.setDisplayedMnemonic( RB.getStringResource("TableOptionsPanel.lblTableName.mnem").charAt(0) );
    m_lblTableName.setLabelFor( m_tfTableName  );



    // The listener is created before the merge checkboxes so that both can be given the same
    // instance.
    m_checkboxActionListener = new CheckboxActionListener();

    // merge data check boxes
    m_ckbKeepTargetColumns = new TriStateCheckBox( RB.getStringResource("TableOptionsPanel.chbMergeKeepTargetColumns.txt"));
    m_ckbKeepTargetColumns.setMnemonic(RB.getStringResource("TableOptionsPanel.chbMergeKeepTargetColumns.mnem").charAt(0));
    m_ckbKeepTargetColumns.setCycleEnabled(false); // prevent cycling on table mergr checkbox
    m_ckbKeepTargetColumns.addActionListener(m_checkboxActionListener);


    // A single resource string supplies the label, the mnemonic and the mnemonic index. The marker
    // in that string is removed from the displayed label.
    m_ckbKeepSourceColumns = new TriStateCheckBox(Util.getLabelWithoutMnemonic(RB.getStringResource("TableOptionsPanel.keep.source.columns.txt")));
    m_ckbKeepSourceColumns.setMnemonic(Util.getDisplayedMnemonic(RB.getStringResource("TableOptionsPanel.keep.source.columns.txt")));
    m_ckbKeepSourceColumns.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(RB.getStringResource("TableOptionsPanel.keep.source.columns.txt")));
    m_ckbKeepSourceColumns.setCycleEnabled(false); // prevent cycling on table merge checkbox
    m_ckbKeepSourceColumns.setToolTipText(RB.getStringResource("TableOptionsPanel.ckbKeepSourceColumns.ToolTip.txt"));
    m_ckbKeepSourceColumns.addActionListener(m_checkboxActionListener);


    String sMergeKeepTargetColumnsToolTip;

    // merge keep target column tool tip
    sMergeKeepTargetColumnsToolTip = RB.getStringResource("TableOptionsPanel.chbMergeKeepTargetColumns.ToolTip.txt");

    // now set the tool tip text
    m_ckbKeepTargetColumns.setToolTipText(sMergeKeepTargetColumnsToolTip);


    // button for viewing columns
    m_viewAction = new ViewColumnsAction(this);
    m_btnViewColumns = new JButton(m_viewAction);
    m_btnViewColumns.setMnemonic(RB.getStringResource("TableOptionsPanel.btnViewColumns.mnem").charAt(0));

    setLayout(new GridBagLayout());



    JPanel mergePanel = new JPanel();
    mergePanel.setLayout(new GridBagLayout());
    mergePanel.add(m_ckbKeepTargetColumns, new GridBagConstraints(0, 0, 1, 1, 1.0, 0,
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0));
    mergePanel.add(m_ckbKeepSourceColumns, new GridBagConstraints(0, 1, 1, 1, 1.0, 0,
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0));
    mergePanel.add(m_btnViewColumns, new GridBagConstraints(1, 1, 1, 1, 0, 0,
        GridBagConstraints.EAST, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 3), 0, 0));

    // add the items...

    add(m_ckbContent, new GridBagConstraints(0, 0, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0),0,0));
    add(m_lblTableName, new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0),0,0));
    add(m_tfTableName, new GridBagConstraints(2, 0, 2, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,2,0,4),0,0));
    // The merge panel spans all four columns and two rows, below the content checkbox and the
    // table name.
    add(mergePanel, new GridBagConstraints(0, 1, 4, 2, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0),0,0));
    // This empty panel takes all spare width and height, which keeps the other components pinned
    // to the top left.
    add(new JPanel(), new GridBagConstraints(0, 3, 3, 1, 1.0, 1.0,
        GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));


  }

  /**
   *  populate the panel with export options from a table
   */

  public void populateExportOptions( ExportItemInterface[] aItems, ExportOperationInterface exportHandler )
  {
    // The array itself must have a runtime type of SimpleLogicalObjectInterface[] or a subtype, or
    // this cast throws ClassCastException.
    m_aItems = (SimpleLogicalObjectInterface[])aItems; // cast this, we know what it is....

    // merge options are not offered for export
    m_btnViewColumns.setVisible(false);
    m_ckbKeepTargetColumns.setVisible(false);
    m_ckbKeepSourceColumns.setVisible(false);
    // ...poplulate our properties

    boolean bContent = determineContentState( aItems);
    if (!bContent)
    {
      m_ckbContent.setSelectedValue(0);
      m_ckbContent.setEnabled(false);
      m_ckbContent.setToolTipText(m_sDisabledContentToolTip);
    }
    else
    {
      m_ckbContent.setEnabled(true);
      m_iInitialContent = determineCheckBoxState( (SimpleLogicalObjectInterface[])aItems );
      m_ckbContent.setSelectedValue(m_iInitialContent);
      m_ckbContent.setToolTipText(m_sContentToolTip);
    }

    // see if we create text field for the export target table name.
    m_bTableNameVisible = (exportHandler.getPromotionType() == 3);
    setTableNameVisible( m_bTableNameVisible   );
    if ( m_bTableNameVisible )
    {
      // A name can be edited only for a single item. With several items the field is cleared and
      // made read-only.
      if (aItems.length == 1)
      {
        setTableNameEnabled(true);
        m_sInitialTableName = getSASTableName((TableExportItem)aItems[0]);
        m_tfTableName.setText( m_sInitialTableName );
      }
      else
      {
        m_tfTableName.setText( null );
        setTableNameEnabled(false);
      }
    }

    m_propertiesFile = exportHandler.getPropertiesFile();


  }

  /** Used to update the appearance of two checkboxes in d-like view
   *
   */

  private void updateVisualComponents()
  {
    // m_aItems must hold at least one item here, since index 0 is read on both branches. With one
    // item its states are used as they are, so a MIXED state can only come from the item itself.
    if (m_aItems.length == 1)
    {
      TableImportItem item = (TableImportItem)m_aItems[0];
      // don't cache state of checkboxes, go back to the item
      m_keepTargetColumns =item.getStateOfKeepDeletedOption();
      m_keepSourceColumns = item.getStateOfKeepNewOption();
    }
    else // gather state of all checkboxes
    {
      // set state of xx to the first item in the list of items
      m_keepTargetColumns =((TableImportItem)m_aItems[0]).getStateOfKeepDeletedOption();
      m_keepSourceColumns =((TableImportItem)m_aItems[0]).getStateOfKeepNewOption();

      // starting at index 1, let's loop through the list of items
      // and loop as long as at least one of the two check boxes is not mixed
      for (int i = 1; (i < m_aItems.length) && ((SelectionState.MIXED != m_keepTargetColumns) || (SelectionState.MIXED != m_keepSourceColumns)) ; i++)
      {
        TableImportItem item = (TableImportItem)m_aItems[i];
        if (SelectionState.MIXED != m_keepTargetColumns)
        {
          switch (item.getStateOfKeepDeletedOption())
          {
            case ON:
              switch (m_keepTargetColumns)
              {
                case ON:
                  break;
                default:
                  m_keepTargetColumns = SelectionState.MIXED;
                  break;
              }
              break;
            case OFF:
              switch (m_keepTargetColumns)
              {
                case OFF:
                  break;
                default:
                  m_keepTargetColumns = SelectionState.MIXED;
                  break;
              }
              break;
            // An item that is already MIXED forces the combined state to MIXED. The case then
            // falls into default, which only breaks.
            case MIXED:
              m_keepTargetColumns = SelectionState.MIXED;
            default:
              break;
          }
        }
        if (SelectionState.MIXED != m_keepSourceColumns)
        {
          switch (item.getStateOfKeepNewOption())
          {
            case ON:
              switch (m_keepSourceColumns)
              {
                case ON:
                  break;
                default:
                  m_keepSourceColumns = SelectionState.MIXED;
                  break;
              }
              break;
            case OFF:
              switch (m_keepSourceColumns)
              {
                case OFF:
                  break;
                default:
                  m_keepSourceColumns = SelectionState.MIXED;
                  break;
              }
              break;
            case MIXED:
              m_keepSourceColumns = SelectionState.MIXED;
            default:
              break;
          }
        }
      }
    }
    // with the state set (either a single item of ON or OFF, or is Mixed)
    // let's set the checkboxes
    m_ckbKeepSourceColumns.setSelectedValue(getTriStateCheckBoxStateFromState(m_keepSourceColumns));
    m_ckbKeepTargetColumns.setSelectedValue(getTriStateCheckBoxStateFromState(m_keepTargetColumns));

    m_ckbKeepSourceColumns.repaint();
    m_ckbKeepTargetColumns.repaint();


  }

  /** The content state is determined by checking if the items are "Allowed".  If a item is NOT allowed to
   * have content, this method returns false
   * @param items list of items
   * @return  true if all items are allowed to export content, or if this is not an export
   */
  private boolean determineContentState( ExportItemInterface[] items)
  {
    boolean bContentAllowed = true;

    // For import, content is always allowed here.
    if ( m_bExport )
    {
      // The loop stops at the first item that disallows content export, and that one item disables
      // the checkbox for all.
      for (int i = 0; i < items.length && bContentAllowed; i++)
      {
        TableExportItem tExpItem = (TableExportItem)items[i];
        if ( ! tExpItem.isContentExportAllowed() )
        {
          bContentAllowed = false;
        }
      }
    }
    return bContentAllowed;
  }

/**
   *  populate the panel with options from a table
   *
   */
  public void populateImportOptions( ImportItemInterface[] aItems, ImportOperationInterface importHandler )
  {
    // set items for this panel
    m_aItems = (SimpleLogicalObjectInterface[]) aItems; // cast this, we know what it is....


    // true if any item has import state 2
    boolean isEnableUnmatchedView = false;
    boolean isSupportedVersion = false;


    m_ckbKeepTargetColumns.setVisible(true);
    m_ckbKeepSourceColumns.setVisible(true);
    // register the notification listener
    importHandler.addNotificationListener(this);

    // look for an item with import state 2
    if (aItems != null)
      for (ImportItemInterface item : aItems)
      {
      if (2 == item.getImportState())
        {
          isEnableUnmatchedView = true;
          break;
        }
      }
    // Merge options stay active only for package file versions 9200 and above. Below that, they
    // are forced off further down.
    if (importHandler.getPackageFileVersion() >= 9200)
    {
      isSupportedVersion = true;
    }

    m_propertiesFile = importHandler.getPropertiesFile();

    boolean bNoContent = true;

    for (int i = 0 ; i< aItems.length; i++)
    {
      // The property key is the item ID followed by "Content". "true".equals also treats a missing
      // property as no content.
      String sOptionalContent = m_propertiesFile.getProperty( aItems[i].getID() + "Content");
      if ("true".equals( sOptionalContent ) )
      {
        bNoContent = false;
        break;
      }
    }

    if (bNoContent)
    {
      m_ckbContent.setSelectedValue(0);
      m_ckbContent.setEnabled(false);
    }
    else
    {
      m_ckbContent.setEnabled(true);
      m_iInitialContent = determineCheckBoxState( (SimpleLogicalObjectInterface[])aItems );
      m_ckbContent.setSelectedValue(m_iInitialContent);
    }

    // always set
    m_bTableNameVisible = true;
    if (m_aItems.length == 1)
    {
      setTableNameEnabled(true);
      m_sInitialTableName = getSASTableName((TableImportItem)m_aItems[0], importHandler);
      m_tfTableName.setText( m_sInitialTableName );
    }
    else
    {
      m_tfTableName.setText( null );
      setTableNameEnabled(false);
    }

    if (isEnableUnmatchedView)
    {
      m_ckbKeepTargetColumns.setEnabled(true);
      m_ckbKeepSourceColumns.setEnabled(true);
      // The combined item states are loaded into the checkboxes before the view action is set up.
      updateVisualComponents();
      // The result of this call, rather than the import-state check alone, decides whether the
      // view button is enabled below.
      isEnableUnmatchedView = enableUnmatchedView(importHandler);
    }
    else
    {
      updateSelectionStateToOff();
    }

    // if we are not working with a supported version of SPK set all check boxes to off
    if (! isSupportedVersion)
    {
      updateSelectionStateToOff();
    }

    // can we view unmatched columns?
    m_btnViewColumns.setEnabled(isEnableUnmatchedView);

  }

  /**
   * set the two merge options to "off".  This is for scenarios where we may have to deactivate the feature
   */
  private void updateSelectionStateToOff()
  {
    m_ckbKeepTargetColumns.setSelectedValue(0);
    m_ckbKeepSourceColumns.setSelectedValue(0);
    m_ckbKeepTargetColumns.setEnabled(false);
    m_ckbKeepSourceColumns.setEnabled(false);
    // saveSettings writes every setting, not only the merge options. Here it stores OFF for both
    // options on every item.
    saveSettings();  // save that we are all off
  }


  /**
   * Allows for Unmatched Columns View Features
   * @param importHandler the import operation
   * @return true if the feature could be enabled
   */
  private boolean  enableUnmatchedView(ImportOperationInterface importHandler)
  {
    boolean returnValue = false;

    if ( (m_aItems != null) && (m_aItems.length > 0 ))
    {
        DefaultImportItem item = (DefaultImportItem) m_aItems[0];

        // the import listener of the first item's type is handed to the view action
        Log logger        = item.getImportOperation().getLogger();
        // The listener is chosen by the public type of the first item only, and it is used for all
        // items in the panel.
        AbstractImportListener listener = (AbstractImportListener) item.getImportOperation().getImportListener(item.getTypeInterface().getPublicType());

        try
        {
          List objects = Arrays.asList(m_aItems);
          m_viewAction.setListenerAndHandler( listener, item.getImportOperation(), objects );
          // The result is true only when both the listener and the import operation exist. The
          // view action is handed the values either way.
          if ((listener != null) && (item.getImportOperation() != null) )
          {
            returnValue = true;
          }
          else
            returnValue = false;
        }
        catch (Exception e)
        {
          // On an exception the method returns false, so the view button stays disabled.
          logger.error(e.getMessage(), e);
        }
    }
    else
        returnValue = false;

    return returnValue;
  }

  /**
   *   Save settings based upon panel contents
   */
  public void saveSettings()
  {
    //Export properties to set: table content
    int iState = m_ckbContent.getSelectedValue(); // get checkbox state
    // Content is written to the items only when the checkbox differs from the last written value.
    // An unchanged MIXED (1) box therefore never overwrites the items' individual flags.
    if ( m_iInitialContent != iState )           // if not state at initialization
    {
      for( int i = 0; i < m_aItems.length; i++ )  // for each object
      {
        if ( m_bExport )
        {
          ((TableExportItem)m_aItems[i]).m_bContentIncluded = m_ckbContent.isSelected();
        }
        else
        {
          ((TableImportItem)m_aItems[i]).setContentIncluded(m_ckbContent.isSelected());
        }
      }
      // The baseline is moved to the saved value. saveSettings runs on every merge checkbox click,
      // and this stops the same content value from being rewritten each time.
      m_iInitialContent = iState;
    }

    // 'simple' editing of table name
    if (m_bTableNameVisible )
    {
      String sNewTableName = m_tfTableName.getText().trim();
      // An empty name after trimming, or one equal to the name shown at start, is ignored, so a
      // blank field never clears the table name. With several items the field was set to null,
      // getText gives an empty string, and nothing is written.
      if ((sNewTableName.length() > 0) &&
          (!sNewTableName.equals(m_sInitialTableName)) )
      {
        // Only item 0 is renamed. The field is editable only when exactly one item is shown.
        if ( m_bExport )
        {
          ((TableExportItem)m_aItems[0]).m_sSASTableName = sNewTableName;
          m_propertiesFile.setProperty( m_aItems[0].getID() + "SASTableName",    sNewTableName );
        }
        else
        {
          ((TableImportItem)m_aItems[0]).setSASTableName( sNewTableName );
        }
      }
    }
    // 'merge' options for non-export scenarios

    if (!m_bExport)  // only for import
    {
      for( int i = 0; i < m_aItems.length; i++ )  // for each object
      {
        SelectionState selectionState;
        // target
        selectionState = getStateFromTriStateCheckBox(m_ckbKeepTargetColumns);
        // A MIXED checkbox leaves each item's own keep-deleted value untouched, so the differing
        // per-item settings survive a save.
        if (selectionState != SelectionState.MIXED)
          ((TableImportItem)m_aItems[i]).setStateOfKeepDeletedOption(selectionState);
        // source
        selectionState = getStateFromTriStateCheckBox(m_ckbKeepSourceColumns);
        if (selectionState != SelectionState.MIXED)
          ((TableImportItem)m_aItems[i]).setStateOfKeepNewOption(selectionState);
      }
    }
  }

  /**
   * Maps the checkbox value to a state: 0 is OFF, 2 is ON, and any other value (1) is MIXED.
   * isToggle is a local fixed at false, so the inverted branches are never taken.
   */
  private SelectionState getStateFromTriStateCheckBox(TriStateCheckBox checkBox)
  {
    // if we are checked and to toggle  ON->OFF
    //    we are unchecked and to toggle OFF->ON
    // if we are checked and NOT toggle OFF->ON
    //    we are unchecked and not toggle ON->OFF
    // The whole point of this maze is that toggle means we are inverting our potential state.

    int state = checkBox.getSelectedValue();
    boolean isToggle = false;
    switch (state)
    {
      case 0:
        return isToggle ? SelectionState.ON : SelectionState.OFF;
      case 2:
        return isToggle ? SelectionState.OFF : SelectionState.ON;
      default:
        return SelectionState.MIXED;
    }
  }

  /**
   * This is the inverse of getStateFromTriStateCheckBox: ON gives 2, OFF gives 0, and MIXED gives
   * 1. A round trip through both methods returns the same state.
   */
  private int getTriStateCheckBoxStateFromState(SelectionState selectionState)
  {
    boolean isToggle = false; // WE WILL NOT BE USING TOGGLE
    switch (selectionState)
    {
      case ON:
        return isToggle ? 0 : 2;
      case OFF:
        return isToggle ? 2 : 0;
      default:
        return 1;
    }
  }

  /**
   * determine initial state of check box;
   * @param aItems array of items
   * @return 2 if content is included for all items, 0 if for none, 1 otherwise
   */
  private int determineCheckBoxState(SimpleLogicalObjectInterface[] aItems)
  {
    // This reads m_aItems and not the argument, so m_aItems must be assigned before the call. An
    // empty array leaves both flags true and returns 2.
    boolean bAllOn = true;
    boolean bAllOff = true;

    for( int i = 0; i < m_aItems.length; i++ )
    {
      boolean bOn;
      if ( m_bExport )
      {
        bOn = ((TableExportItem)m_aItems[i]).m_bContentIncluded;
      }
      else
      {
        bOn = ((TableImportItem)m_aItems[i]).isContentIncluded();
      }
      bAllOn &= bOn;
      bAllOff &= (!bOn);
    }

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


  private void setTableNameVisible( boolean bVisible )
  {
    m_lblTableName.setVisible( bVisible   );
    m_tfTableName.setVisible( bVisible   );
  }

  private void setTableNameEnabled( boolean bEnabled )
  {
    m_lblTableName.setEnabled( bEnabled  );
    // setEditable is used instead of setEnabled, so the field still shows its text and only the
    // tooltip explains why it cannot be changed.
    m_tfTableName.setEditable( bEnabled  );
    m_tfTableName.setToolTipText( bEnabled ? m_sTableNameTooltip : m_sDisabledTooltip);
  }

  /**
   * get the SAS table name from an export item
   *
   * @param exportItem  the table export item
   * @return            the SAS table name, or null if it could not be determined
   */
  private String getSASTableName(TableExportItem exportItem)
  {
    //
    // The export item has no table name - retrieve the SASTableName attribute from metadata
    //
    String sSASTableName = exportItem.m_sSASTableName;
    if ( sSASTableName == null )
    {
      List lAttributes = new ArrayList( 1 );
      lAttributes.add( "SASTableName" );
      try
      {
        MdFactory factory = exportItem.getExportOperation().getMetadataFactory();
        // The lookup uses the ID of m_aItems[0]. The only caller passes aItems[0], so this matches
        // exportItem.
        List lValues = factory.getOMIUtil().getMetadataSimple(  "PhysicalTable",    m_aItems[0].getID(), lAttributes );
        sSASTableName = (String)lValues.get( 0 );
      }
      catch (Exception e)
      {
          // On failure the error is logged and null is returned, which leaves the text field
          // empty.
          exportItem.getExportOperation().getLogger().error( e.getLocalizedMessage(), e );
      }
    }
    return sSASTableName;
  }



 /*
  * method for retrieving the sas table name for import
  */
  private String  getSASTableName( TableImportItem importItem, ImportOperationInterface importHandler )
  {
    String sSASTableName =importItem.getSASTableName();
    if ( sSASTableName == null )
    {
        // A MetadataPromotionException leaves the name null, so the field shows empty and no error
        // is logged.
        try
        {
            // The template asks only for the SASTableName attribute. The result is a map keyed by
            // item ID, with one attribute map per object.
            Map mapTables = importHandler.getAssociationsForObject( importItem, "<Template><PhysicalTable SASTableName=\"\"/></Template>" );
            Map mapTable = (Map) mapTables.get( importItem.getID() );
            sSASTableName = (String) mapTable.get( "SASTableName" );
            // The attribute comes back XML-encoded and is decoded before it is shown or compared.
            sSASTableName = ExternalFileUtil.decodeXMLEncodedString(sSASTableName);
        }
        catch ( MetadataPromotionException ex )
        {
        }
    }
    return sSASTableName;
  }

  //-------------------------------------------------------------------------
  // TableOptionsPanel.CheckboxActionListener
  // Private class CheckboxActionListener
  //-------------------------------------------------------------------------

  private class CheckboxActionListener implements ActionListener
  {
    /**
     * saves the settings when a checkbox changes
     * @param e the action event
     */
    public void actionPerformed(java.awt.event.ActionEvent e) {
      saveSettings();
    }

  }

  /**
   * Handles notifications from the import operation: event 290 refreshes the merge checkboxes,
   * event 260 resets the nested items of the modified item.
   */
  @Override
    public void notify(NotificationEvent event)
    {
         // Null events and any other event types are ignored.
         if ( (event != null )  && (event.getEventType() == 290 ) )
        {
            // when we get this event, let's change the visual components of the panel.
            updateVisualComponents();
        } else if ((event != null ) && (event.getEventType() == 260))
        {
            //modify its nested table to the default state
            List<ImportItemInterface> eventItems = event.getAssociatedPromotionItems();
            ModifyNestedItemStateToOriginal(eventItems);
        }
    }

    /**
     * Reverts the states of the nested items of the first modified item, informing the user
     * and logging it if any nested item state had been changed.
     * @param  lstModifiedPromotionItem the ImportItemInterface items with their states modified
     */
    private void ModifyNestedItemStateToOriginal(List<ImportItemInterface> lstModifiedPromotionItem) {
         // Only the first modified item is examined, so the list must hold at least one item.
         ImportItemInterface importItem = (ImportItemInterface) lstModifiedPromotionItem.get(0);
        if (importItem.containsNestedItems())
        {
            List<NestedImportItemInterface> lstNested = importItem.getNestedItems();
            boolean NestedItemState = IfNestedItemStateChanged(lstNested);
            if (NestedItemState)
            {
                // The user is told before the nested states are reset, and the log entry is
                // written after the reset.
                MessageUtil.displayMessage(UtilMisc.getMessage(RB.getStringResource("TableOptionsPanel.pathmodified.fmt"), importItem.getTypeInterface().getPublicType(), importItem.getDisplayName()), 2);
                changeNestedItemStateToDefault(lstNested);
                importItem.getImportOperation().getLogger().info(UtilMisc.getMessage(RB.getStringResource("TableOptionsPanel.pathmodified.fmt")+RB.getStringResource("TableOptionsPanel.pathmodified.detail.txt"), importItem.getTypeInterface().getPublicType(), importItem.getDisplayName()));
            }
        }
    }

    /**
     * Sets the import state of all nested items back to the default state (-1).
     * @param lstNested the List<NestedImportItemInterface> that saves all the nested items in the tree.
     */
    private void changeNestedItemStateToDefault(List<NestedImportItemInterface> lstNested) {
        for (int i = 0; i < lstNested.size(); i++)
        {
            NestedImportItem item = (NestedImportItem) lstNested.get(i);
            // -1 is the default import state that IfNestedItemStateChanged treats as unchanged.
            item.setImportState(-1);
        }
    }

    /**
     * Try to detect whether the items saved in the List of
     * Nested Items have changed their state.
     * @param lstNested the List<NestedImportItemInterface> that saves all the nested items in the tree.
     * @return true if any nested item has a state other than the default.
     */
    private boolean IfNestedItemStateChanged(List<NestedImportItemInterface> lstNested) {
        boolean flag = false;
        for (int i = 0; i < lstNested.size(); i++)
        {
            NestedImportItem item = (NestedImportItem) lstNested.get(i);

            // Any state above -1 counts as changed. The search stops at the first such nested
            // item.
            boolean state = item.getImportState() > -1;
            if (state)
            {
                flag = state;
                break;
            }
        }
        return flag;
    }

}
