/*
 * Provides a wizard tab with a promotion tree above a tabbed details pane, plus a toolbar to
 * expand, collapse, select or clear the tree and to toggle the details. initialize must run before
 * layoutWidgets, which places the toolbar, an info label and the split pane. When the wizard loads
 * this tab (doDataExchange with saveToModel false), the subclass's moveDataToView fills the tree
 * and registers detail panels through addDetailsPanel. loadDetails then turns those panels into
 * tabs, and showDetails reveals them. Tree selection changes and tab switches both go to
 * updateDetails, which uses the last selection and a cache of loaded panels to decide whether the
 * current tab must reload.
 */
package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsAbstractToggleAction;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.WsUIUtilities;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Parent class panels that have a Tree on the left hand side and details on the
 * right hand side.
 */
public abstract class AbstractTreePanel extends WsDescriptionWizardTab
        implements ChangeListener, TreeSelectionListener
{
   protected static DefaultTreeModel EMPTY_TREE_MODEL = 
       new DefaultTreeModel(null);
   protected AbstractPromotionTree _tree;
   protected TransportableTypeInterface _folderType;
   protected JScrollPane _scrollPane;
   protected JSplitPane _splitPane;
   protected JTabbedPane _detailsPane;
   protected JLabel _infoLabel;
   protected JToolBar _toolBar;
   protected JButton _selectAllButton;
   protected JButton _clearAllButton;
   protected JButton _expandAllButton;
   protected JButton _collapseAllButton;
   protected JButton _detailsButton;
   /**
    * Starts true and is set false only in handleTreeFailure; nothing here sets it back to true.
    */
   protected boolean _canClickNext = true;
   
   /**
    * Divider position kept while details are hidden; a value of 0 or less makes showDetails use
    * 250 instead.
    */
   protected int _splitPaneLocation;
   /**
    * Created lazily by addDetailsPanel, so it stays null until the first panel is registered.
    */
   private List<AbstractPromotionPanel> _detailsPanelList;
   /**
    * Panels already loaded for the current selection, so switching back to one of them skips a
    * reload.
    */
   private List<AbstractPromotionPanel> _detailsPanelCache;
   /**
    * Selection seen by the last updateDetails that found a promotion panel; null until then, which
    * reloadPanel treats as the first load.
    */
   private List<TreeNodeInterface> _previousSelectedNodes;
   
   public AbstractTreePanel( AbstractPromotionTree tree )
   {
      // Only stores the tree; every widget is built later in initialize.
      _tree = tree;
   }
   
   /* (non-Javadoc)
    * @see com.ralnoro.workspace.WsWizardTab#initialize()
    */
   public void initialize()
   {
      _toolBar = new JToolBar();
      _toolBar.setFloatable( false );
      _toolBar.setRollover( true );

      
      Icon expandIcon = 
          Images.getImageIcon(AbstractTreePanel.class,
              RB.getStringResource("AbstractTreePanel.Expand.Icon.image"));

      // Each button wraps an inner action that works on this panel's _tree; configureButton then
      // applies the icon, label and mnemonic taken from resource keys.
      _expandAllButton = WsUIUtilities.createFlatTextIconButton(new ExpandAllAction());
      VisualsUtil.configureButton( _expandAllButton, 
         expandIcon , 
         RB.getStringResource("AbstractTreePanel.ExpandAll.txt" ),
         RB.getStringResource("AbstractTreePanel.ExpandAll.Mnemonic.txt" ) );      
      _toolBar.add( _expandAllButton );

      Icon collapseIcon = 
          Images.getImageIcon(AbstractTreePanel.class,
              RB.getStringResource("AbstractTreePanel.Collapse.Icon.image"));

      _collapseAllButton = WsUIUtilities.createFlatTextIconButton(new CollapseAllAction());
      VisualsUtil.configureButton( _collapseAllButton,
         collapseIcon,
          RB.getStringResource("AbstractTreePanel.CollapseAll.txt"),
          RB.getStringResource("AbstractTreePanel.CollapseAll.Mnemonic.txt"));
      _toolBar.add( _collapseAllButton );
      // A 10-pixel gap separates the expand/collapse pair from the select/clear pair.
      _toolBar.addSeparator( new Dimension(10, 0) );           


      _selectAllButton = WsUIUtilities.createFlatTextIconButton(new SelectAllAction());            
      Icon selectIcon = 
          Images.getImageIcon(AbstractTreePanel.class,
              RB.getStringResource("AbstractTreePanel.Select.Icon.image"));
      VisualsUtil.configureButton( _selectAllButton, 
         selectIcon, 
          RB.getStringResource("AbstractTreePanel.SelectAll.txt"),
          RB.getStringResource("AbstractTreePanel.SelectAll.Mnemonic.txt"));
      _toolBar.add( _selectAllButton );

      _clearAllButton = WsUIUtilities.createFlatTextIconButton(new ClearAllAction());      
      
      Icon clearIcon = 
          Images.getImageIcon(AbstractTreePanel.class,
              RB.getStringResource("AbstractTreePanel.Clear.Icon.image"));
      VisualsUtil.configureButton( _clearAllButton, 
         clearIcon,
          RB.getStringResource("AbstractTreePanel.ClearAll.txt"),
          RB.getStringResource("AbstractTreePanel.ClearAll.Mnemonic.txt"));      
      _toolBar.add( _clearAllButton );

      _toolBar.addSeparator( new Dimension(10, 0) );      
      
      Icon detailsIcon = 
          Images.getImageIcon(AbstractTreePanel.class,
              RB.getStringResource("AbstractTreePanel.Details.Icon.image"));
      // A toggle button, not a plain one, so its pressed state can track whether the details pane
      // is shown.
      _detailsButton = 
         WsUIUtilities.createFlatToggleTextIconButton( new DetailsAction() );
      VisualsUtil.configureButton( _detailsButton,
         detailsIcon,
          RB.getStringResource("AbstractTreePanel.Details.txt"),
          RB.getStringResource("AbstractTreePanel.Details.Mnemonic.txt"));
      _toolBar.add( _detailsButton );      
      
      // Set the tree model on load.
      _tree.setModel( new DefaultTreeModel(null) );
      // Below the tool bar
      _scrollPane = new JScrollPane(_tree);
      // The empty 5-pixel top border keeps the tabs clear of the divider.
      _detailsPane = new JTabbedPane();
      _detailsPane.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0));
      _detailsPane.setOpaque(false);
      
      // In a VERTICAL_SPLIT the "left" component is the top one and the "right" is the bottom one,
      // so the tree sits above the details.
      _splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
      _splitPane.setLeftComponent(_scrollPane);
      _splitPane.setRightComponent(_detailsPane);
      _splitPane.setOpaque(false);
      _splitPane.setBorder( null );
      
      _infoLabel = new JLabel();
      // Stays hidden until displayInfoMessage is called, so it takes no space in row 1.
      _infoLabel.setVisible( false );
            
      // Registers this panel so selection changes reach valueChanged.
      _tree.addTreeSelectionListener( this );
      
   }
   
   /*
    * (non-Javadoc)
    * 
    * @see com.ralnoro.workspace.WsWizardTab#layoutWidgets()
    */
   public void layoutWidgets()
   {
      // Row 0 holds the toolbar, pinned to the right and not stretched; row 1 holds the info
      // label; row 2 holds the split pane. The split pane alone has weighty 1.0, so it takes all
      // the extra height.
      GridBagLayout gbl = new GridBagLayout();
      setLayout(gbl);
      
      // Add the toolbar at the top
      add( _toolBar, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, 
         GridBagConstraints.EAST, GridBagConstraints.NONE, 
         LayoutConstants.EMPTY_INSETS, 0, 0));
         
      add(_infoLabel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, 
         GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
         LayoutConstants.EMPTY_INSETS, 0, 0));
      
      add(_splitPane, new GridBagConstraints(0, 2, 2, 1, 1.0, 1.0, 
         GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
         new Insets(5, 0, 0, 0), 0, 5));
      
   }
   
   /*
    * (non-Javadoc)
    * 
    * @see com.ralnoro.workspace.WsWizardTab#doDataExchange(boolean)
    */
   public boolean doDataExchange( boolean saveToModel )
   {
    
    // Only the load direction does any work. Saving changes nothing and still returns true, so
    // this tab never blocks the wizard.
    if ( !saveToModel )
    {
      // The order matters: moveDataToView must register panels before loadDetails builds tabs, and
      // showDetails ends in updateDetails, which needs those tabs.
      moveDataToView();
      
      loadDetails();
      
      showDetails();
    }

    return true;
   }

  /**
   * Load in data for the tree and details panel.
   */
  public abstract void moveDataToView();
  
  /**
   * Set an info message and icon.
   * 
   * @param msg Message
   * @param icon Icon for display
   */
  protected void displayInfoMessage(String msg, Icon icon)
  {
    _infoLabel.setVisible( true );
    _infoLabel.setText(msg);
    _infoLabel.setIcon(icon);
  }
  
  /**
   * Hide the label from view.
   */
  protected void hideInfoMessage()
  {
    _infoLabel.setVisible(false);
  }
  
  /**
   * Remove the model from the tree.
   */
  protected void handleTreeFailure()
  {
    // A model with a null root leaves the tree empty; _canClickNext is then cleared for the wizard
    // to check.
    DefaultTreeModel model = new DefaultTreeModel( null );
    _tree.setModel( model );  
    
    _canClickNext = false;
 }
  
  /**
   * Add the component to a list for display in the details pane.
   * 
   * @param comp Component to add.
   */
  protected void addDetailsPanel( AbstractPromotionPanel comp )
  {
     if ( _detailsPanelList == null )
     {
        _detailsPanelList = new ArrayList<AbstractPromotionPanel>();
     }
     
     // No duplicate check: adding the same panel twice gives two tabs on the next load.
     _detailsPanelList.add( comp );
  }
  
  /**
   * Remove all details components.
   */
  protected void removeAllDetailComponents()
  {
     if ( _detailsPanelList != null )
     {
        _detailsPanelList.clear();
     }
     // The tabs are cleared even when no list exists; this relies on initialize having created
     // _detailsPane.
     _detailsPane.removeAll();
  } 
  
  /**
   * Load the components onto the details pane.
   */
  private void loadDetails()
  {
     // With no registered panels, nothing changes and any existing tabs stay.
     if (_detailsPanelList != null && _detailsPanelList.size() > 0)
     {
        // Clear out the stale components
        _detailsPane.removeAll();
        
        // Uses this whole panel's height, not the tree's. For example, 500 gives 500*3/5 = 300
        // with integer division.
        int treeHeight = getHeight();
        // On init run, tree height is not available
        if (treeHeight == 0)
        {
          // Storing 0 makes showDetails fall back to its default of 250.
          setDividerLocation( 0 );
        }
        else
        {
          setDividerLocation(treeHeight*3/5);
        }
        // Three quarters of any extra height goes to the tree on top.
        _splitPane.setResizeWeight( 0.75 );
        for (int i = 0; i < _detailsPanelList.size(); i++)
        {
           AbstractPromotionPanel panel = _detailsPanelList
              .get(i);
           panel.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
           String label = Util.getLabelWithoutMnemonic(panel.getLabel());
           // Util returns -1 when the label has no mnemonic marker, so no mnemonic is set.
           int index = Util.getDisplayedMnemonicIndex(panel.getLabel());
           
           _detailsPane.addTab(label, panel);
           if (index != -1)
           {
              int mnemonic = Util.getDisplayedMnemonic(panel.getLabel());
              // Tab index i matches list index i because the pane was emptied and tabs are added
              // in list order.
              _detailsPane.setMnemonicAt(i, mnemonic);
              _detailsPane.setDisplayedMnemonicIndexAt(i, index);
           
           }          
        }
        
        if ( !hasBeenShown() )
        {
           // Registered only while hasBeenShown() is false; after that, tab switches reach
           // stateChanged.
           _detailsPane.getModel().addChangeListener(this);
        }
     }
  }
  
  /**
   * Check to see if the details pane is visible or not.
   * 
   * @return Whether it is visible or not
   */
  protected boolean isDetailsVisible()
  {
     return _detailsPane.isVisible();
  }
  
  /**
   * Find out if the tree selection(s) have changed and load the
   * appropriate panel on the details pane.
   */
  protected void updateDetails()
  {
     List<TreeNodeInterface> nodes = getSelectedNodes();
    
    Component comp = _detailsPane.getSelectedComponent();
    // Only AbstractPromotionPanel tabs are handled. For any other tab, the stored previous
    // selection is left as it was.
    if ( comp instanceof JPanel)
    {
         JPanel panel = (JPanel)comp;
       if (panel instanceof AbstractPromotionPanel)
       {
          AbstractPromotionPanel promotionPanel = (AbstractPromotionPanel) panel;         
         boolean loadPanel = reloadPanel(nodes, promotionPanel);
          
         if (loadPanel)
         {
            _tree.removeTreeSelectionListener(_tree);
            // The selection goes in as an array, with null as the second argument.
            promotionPanel.loadComponent(nodes
                  .toArray( new TreeNodeInterface[0] ), null );
            _tree.addTreeSelectionListener(_tree);
         }
         // Updated even when no reload happened, so the next comparison is against this selection.
         _previousSelectedNodes = nodes;
       }
    }    
  }
  
  /**
   * Returns true when the panel must load. It does so on the first call ever, when the selection
   * size changes, and when any node differs by identity at the same position; in each case the
   * cache is reset to just this panel. If the selection is unchanged, it returns true only if this
   * panel is not yet cached, and then adds it. Example: select A and load tab X (cache [X]);
   * switch to tab Y, which loads (cache [X,Y]); back to X, no reload; select B, cache becomes [X]
   * again and X reloads.
   */
  private boolean reloadPanel(List<TreeNodeInterface> selectedNodes,
                              AbstractPromotionPanel    panel)
  {
     if (_previousSelectedNodes == null)
     {
        //This only happens once.
        _detailsPanelCache = new ArrayList<AbstractPromotionPanel>();
        _detailsPanelCache.add(panel);
        return true;
     }
  
     if (_previousSelectedNodes.size() == selectedNodes.size())
     {
        int len = selectedNodes.size(); 
        for (int i = 0; i < len; i++)
        {
           Object selectedNode = selectedNodes.get(i);
          
           Object previousNode = _previousSelectedNodes.get(i);  
           // Compares by identity and position, so the same nodes in a different order count as a
           // change.
           if (selectedNode != previousNode)
           {
              if (_detailsPanelCache != null)
              {
                 _detailsPanelCache.clear(); //current panel gets added because they just clicked it.
                 _detailsPanelCache.add(panel);
                 return true;
              }
           }
        }
        //This is used when user clicks on several nodes and then step back and then click on another node.
        if (_detailsPanelCache == null)
        {
           _detailsPanelCache = new ArrayList<AbstractPromotionPanel>();
           _detailsPanelCache.add(panel);
           return true;
        }
        
        boolean contains = _detailsPanelCache.contains(panel);
        if (!contains)
        {
           _detailsPanelCache.add(panel);
        }
       
        // True only the first time this panel is shown for an unchanged selection.
        return !contains;
     }
     else
     {
        // A different number of selected nodes always forces a reload.
        if (_detailsPanelCache != null)
        {
           _detailsPanelCache.clear(); //current panel gets added becasue they selected it.
           _detailsPanelCache.add(panel);
        }
        return true;
     }
  }
 
  /**
   * Get the currently selected nodes.
   */
  protected List<TreeNodeInterface> getSelectedNodes()
  {
     // getSelectionPaths returns null when nothing is selected; that case falls through to an
     // empty list.
     TreePath[] paths = _tree.getSelectionPaths();
     if (paths != null)
     {
        int length = paths.length;
        List<TreeNodeInterface> nodes = new ArrayList<TreeNodeInterface>(length);
        for (int i = 0; i < length; i++)
        {
           TreePath path = paths[i];
           Object obj = path.getLastPathComponent();
           // Path ends that are not TreeNodeInterface are skipped, so the result can be shorter
           // than the path array.
           if (obj instanceof TreeNodeInterface)
           {
              nodes.add((TreeNodeInterface) obj);
           }
        }        
        return nodes;
     }
     
     // Collections.emptyList is immutable, so callers must not add to the returned list.
     return Collections.emptyList();
  }  
  
  /* (non-Javadoc)
   * @see javax.swing.event.TreeSelectionListener#valueChanged(javax.swing.event.TreeSelectionEvent)
   */
  
  public void valueChanged( TreeSelectionEvent e )
  {
   // Selection changes are ignored while details are hidden; showDetails calls updateDetails to
   // catch up.
   if ( isDetailsVisible() )
   {
      updateDetails();
    
   }
  } 
  
  /* (non-Javadoc)
   * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
   */
  public void stateChanged( ChangeEvent e )
  {
   if ( e != null )
   {
    Object source = e.getSource();
    // Reacts only to events from the tab model, that is, a change of selected tab.
    if ( source == _detailsPane.getModel() )
    {
      updateDetails();
    }    
  }
  }

  /**
   * Set the split pane location.
   * 
   * @param location
   */
  protected void setDividerLocation( int location )
  {
    // Only records the value; showDetails applies it to the split pane.
    _splitPaneLocation = location;
  }
  
  /**
   * Show the details panel with the appropriate sizings.
   */
  protected void showDetails()
  {
    _detailsPane.setVisible( true );
    // The divider is 3 pixels while details show and 0 while hidden, so the hidden state shows no
    // handle.
    _splitPane.setDividerSize( 3 );
    // If the splitpane location is already > 0, the user must have moved it.
    // Only set it if needs to.
    if (_splitPaneLocation > 0)
    {
       // For example, after loadDetails on a 500-pixel panel, the divider is placed at 300.
       _splitPane.setDividerLocation( _splitPaneLocation );
    }
    else
    {
      // The default is in the middle, not appropriate
       _splitPane.setDividerLocation(250);
    }
    updateDetails();
  } 
  
  /**
   * Removes details from view.
   */
  protected void hideDetails()
  {
    _detailsPane.setVisible( false );
    _splitPane.setDividerSize( 0 );
    // Saves where the user left the divider so the next showDetails restores it.
    _splitPaneLocation = _splitPane.getDividerLocation();
  }

  /**
   * Class represents the select all action.
   */
  protected class SelectAllAction extends WsAbstractAction
  {
     public void actionPerformed( ActionEvent e )
     {
       // Shows a wait cursor while the tree utility runs, then restores the default cursor.
       AbstractTreePanel.this.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR  ) );
       
        VisualsUtil.selectTreeNodes( _tree );
        AbstractTreePanel.this.setCursor( Cursor.getDefaultCursor() );
     }
  }
      
/**
   * Class represents clear all action.
   */
  protected class ClearAllAction extends WsAbstractAction
  {

     public void actionPerformed( ActionEvent e )
     {
        AbstractTreePanel.this.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR  ) );
       
        VisualsUtil.clearTreeNodes( _tree );
        AbstractTreePanel.this.setCursor( Cursor.getDefaultCursor() );
     }
  }
  
  /**
   * Class represents the expand all action.
   */
  protected class ExpandAllAction extends WsAbstractAction
  {
     public void actionPerformed( ActionEvent e )
     {
       AbstractTreePanel.this.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR  ) );
       
        VisualsUtil.expandTreeNodes( _tree );
        AbstractTreePanel.this.setCursor( Cursor.getDefaultCursor() );
     }
  }
  
  /**
   * Class represents the collapse all action.
   */
  protected class CollapseAllAction extends WsAbstractAction
  {

     public void actionPerformed( ActionEvent e )
     {
       AbstractTreePanel.this.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR  ) );
       
        VisualsUtil.collapseTreeNodes( _tree );
        AbstractTreePanel.this.setCursor( Cursor.getDefaultCursor() );
     }
  }
  
  /**
   * Class handles the toggling of details.
   */
  protected class DetailsAction extends WsAbstractToggleAction
  {
     public DetailsAction()
     {
        // Starts selected because showDetails makes the details pane visible on load.
        setSelected( true);
     }
     
     public void actionPerformed( ActionEvent event )
     {
        // Toggles based on the pane's actual visibility, not on the button's selected state.
        if (_detailsPane.isVisible())
        {
           hideDetails();
        }
        else
        {
          showDetails();
        }
     }
  }    
    
   
}
