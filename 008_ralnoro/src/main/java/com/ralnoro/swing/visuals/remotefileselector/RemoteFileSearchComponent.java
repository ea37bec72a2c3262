/*
 * Builds the search form of the remote file selector: a text field, a name-or-keywords choice, a
 * directory picker and a recursive check box, each of which copies its value into the attributes
 * of the search action as the user edits it. The constructor seeds the same attributes, plus this
 * panel and both models, on an action filter for the search button area. It then asks the action
 * provider for matching actions and turns the first one into the search button. The directory
 * picker lists the server name followed by one indented entry per directory of the current path,
 * and picking an entry rebuilds a path from the entries above it. The component also listens to
 * its action provider and refreshes the shared table component when an event reports a search.
 */
package com.ralnoro.swing.visuals.remotefileselector;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.actionprovider.SwingActionProviderViewInterface;
import com.ralnoro.actionprovider.support.SwingViewerSupport;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.swing.models.remotefileselector.RemoteFileSearchModelInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.Log;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.Resources;

import java.awt.Component;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.border.BevelBorder;

/**
 * This class provides the search view of the Remote File
 * Selector UI Component, which implements the SwingActionProviderViewInterface
 * and the ContentsChangedListener.
 */
public class RemoteFileSearchComponent extends JPanel implements SwingActionProviderViewInterface, ContentsChangedListener
{
   // Static
   // Private  ------------------------------------------------------------

   private final static String RB_KEY = "RemoteFileSelector.";
   
   // Instance
   // Protected  ----------------------------------------------------------
   
   protected SwingViewerSupport viewerSupport;
   /**
    * Created only for one of the two known support types; it carries the initial search attributes
    * the provider sees when choosing actions for the search button area.
    */
   protected ActionSupportFilter buttonFilter;
   protected JButton startSearch;
   /**
    * The first action the provider returns for the button filter; the field listeners write user
    * edits into its attributes, so they rely on it being set by the end of the constructor.
    */
   protected SwingAction startAction;
   /**
    * Table component shared with the enclosing panel; it receives new paths and is refreshed when
    * a search event arrives.
    */
   protected RemoteFileTableComponent component;
   /**
    * Entries are JLabel objects, not strings: index 0 is the server, later indices are directories
    * from the root down, and the renderer and editor both read the label text and border.
    */
   protected JComboBox searchWhereField;
   /**
    * Supplies the server name, the current path and the rules for splitting and joining paths that
    * the where field uses.
    */
   protected RemoteFileServerModelInterface model;            

   // Private -------------------------------------------------------------
   private Log log = null;

   // Constructor Methods

   /**
    * Constructs a RemoteFileSearchComponent instance.
    */
   public RemoteFileSearchComponent(String supportType, RemoteFileSearchModelInterface serviceModel,
                                    RemoteFileTableComponent tablePanel, RemoteFileServerModelInterface model)
   {
      super();
      log = Log.getInstance(RemoteFileSearchComponent.class.getName());

      // Save off the models...
      component = tablePanel;
      this.model = model;

      // Create the Viewer Support Object for the support of the action providers
      viewerSupport = new SwingViewerSupport( this );
   
      // if an action provider is needed create one
      if ( getActionProvider() == null )
          setActionProvider( new SwingActionProvider() );
      
      // based on the Support Type we create the correct ActionFilters
      if( "REMOTE_IFILE_SERVICE_SUPPORT".equals(supportType))
      {
         // Each known support type sets both the viewer support type and a filter for that same
         // type on the search button area; the two branches differ only in that name.
         viewerSupport.setActionSupportType( "REMOTE_IFILE_SERVICE_SUPPORT" );
         buttonFilter = new ActionSupportFilter( "REMOTE_IFILE_SERVICE_SUPPORT", "SEARCH_BUTTON_AREA", this );
      }
      else if( "REMOTE_INFO_SERVICE_SUPPORT".equals(supportType))
      {
         viewerSupport.setActionSupportType( "REMOTE_INFO_SERVICE_SUPPORT" );
         buttonFilter = new ActionSupportFilter( "REMOTE_INFO_SERVICE_SUPPORT", "SEARCH_BUTTON_AREA", this );
      }
     //----- create "Search for" components -----------------------------------------------------
      final JTextField searchForField = new JTextField(20);
      // The label's mnemonic moves focus to the text field; the mnemonic letter is read from the
      // resource bundle, prefixed with VK_ and mapped to a key code through Util.
      JLabel searchForLabel = new JLabel( RB.getStringResource( RB_KEY, "searchFor.txt" ) );
      Integer keyEvent = new Integer(Util.getKeyMapping("VK_" + RB.getStringResource( RB_KEY, "searchForMnemonic.txt" )));
      searchForLabel.setDisplayedMnemonic(keyEvent.intValue());
      searchForLabel.setLabelFor(searchForField);
      // Copies the whole field text into the action on every key release, so the action holds the
      // latest text without waiting for Enter; a failure to set the attribute is ignored.
      searchForField.addKeyListener(new KeyAdapter() {
         public void keyReleased(KeyEvent searchForEvent) {
            try {
               startAction.setAttribute( "searchText", ((JTextField)searchForEvent.getSource()).getText() );
            }
            catch ( AttributeSetException ase ) {}
         }
      });
      //------------------------------------------------------------------------------------------
      //----- create "Search what" components ----------------------------------------------------
      Vector whatList = new Vector();
      whatList.add( RB.getStringResource( RB_KEY, "name.txt" ) );
      whatList.add( RB.getStringResource( RB_KEY, "keywords.txt" ) );
      // Offers the localized name and keywords choices; the selected display string itself becomes
      // the searchContext value.
      JComboBox searchWhatField = new JComboBox(whatList);
      JLabel searchWhatLabel = new JLabel(RB.getStringResource( RB_KEY, "searchWhat.txt" ));
      keyEvent = new Integer(Util.getKeyMapping("VK_" + RB.getStringResource( RB_KEY, "searchWhatMnemonic.txt" )));
      searchWhatLabel.setDisplayedMnemonic(keyEvent.intValue());
      searchWhatLabel.setLabelFor(searchWhatField);
      try {
         // Seeds the filter with the first choice, which is also the combo's initial selection.
         buttonFilter.setAttribute( "searchContext", searchWhatField.getItemAt(0));
      }
      catch ( AttributeSetException ase ) {}
      // Later choices go to the action rather than to the filter.
      searchWhatField.addActionListener( new ActionListener() {
         public void actionPerformed(ActionEvent searchWhatEvent) {
            try {
               startAction.setAttribute( "searchContext", ((JComboBox)searchWhatEvent.getSource()).getSelectedItem());
            }
            catch ( AttributeSetException ase ) {}
         }
      });
      //------------------------------------------------------------------------------------------
      //----- create "Search where" components ---------------------------------------------------
      String currentPath = model.getPath();
      searchWhereField = new JComboBox();
      // Editable so the custom editor can show the selected entry with a folder icon; that editor
      // is a plain label and accepts no typing.
      searchWhereField.setEditable( true );
      searchWhereField.setEditor(new DirectorySelectionEditor(this));
      searchWhereField.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED, SystemColor.controlLtHighlight, SystemColor.controlHighlight, SystemColor.controlDkShadow, SystemColor.controlShadow), BorderFactory.createEmptyBorder(0,2,0,0)));
      searchWhereField.setRenderer(new DirectorySelectionRenderer(this));
      // Runs after the editor and renderer are installed and before the action listener is added,
      // so filling the list does not write into the action, which does not exist yet.
      int position = populateWhereField(currentPath);
      JLabel searchWhereLabel = new JLabel(RB.getStringResource( RB_KEY, "searchWhere.txt" ));
      keyEvent = new Integer(Util.getKeyMapping("VK_" + RB.getStringResource( RB_KEY, "searchWhereMnemonic.txt" )));
      searchWhereLabel.setDisplayedMnemonic(keyEvent.intValue());
      searchWhereLabel.setLabelFor(searchWhereField);
      try {
         // Position 0 means the path produced no directory entries and only the server entry is
         // selected, so the model's path is stored; otherwise the selected JLabel entry itself is
         // stored.
         if (position == 0)
            buttonFilter.setAttribute( "startingPath", model.getPath());
         else
            buttonFilter.setAttribute( "startingPath", searchWhereField.getSelectedItem());
      }
      catch ( AttributeSetException ase ) {}
      // When the user picks an entry, the action's startingPath becomes the path rebuilt from the
      // entries up to it, or an empty string for the server entry; a null result for no selection
      // leaves the attribute unchanged.
      searchWhereField.addActionListener( new ActionListener() {
         public void actionPerformed(ActionEvent searchWhereEvent) {
            try {
               String path = buildWherePath();
               if(path != null)
                  startAction.setAttribute( "startingPath", path);
            }
            catch ( AttributeSetException ase ) {}
         }
      });
      //------------------------------------------------------------------------------------------
      //----- create the "Search recursively" check box
      JCheckBox searchRecursiveField = new JCheckBox(RB.getStringResource( RB_KEY, "searchRecursive.txt" ));
      keyEvent = new Integer(Util.getKeyMapping("VK_" + RB.getStringResource( RB_KEY, "searchRecursiveMnemonic.txt" )));
      searchRecursiveField.setMnemonic(keyEvent.intValue());
      searchRecursiveField.addActionListener( new ActionListener() {
         public void actionPerformed(ActionEvent searchRecursiveEvent) {
            try {
               // Stores the check state as a Boolean each time the box is toggled; the filter
               // starts with false, matching the unchecked box.
               startAction.setAttribute( "recursive", new Boolean(((JCheckBox)searchRecursiveEvent.getSource()).isSelected()));              
            }
            catch ( AttributeSetException ase ) {}
         }
      });
              
      
      //------------------------------------------------------------------------------------------
      //--- lay out the left panel (search fields) -----------------------------------------------
      AutoSizingGridLayout searchLeftLayout = new AutoSizingGridLayout(4, 2, 5, 5, true, false, true);
      searchLeftLayout.setRemainderColumn(0);
      JPanel searchLeftPanel = new JPanel(searchLeftLayout);
      searchLeftPanel.setBorder(BorderFactory.createEmptyBorder(0,0,0 ,45));
      searchLeftPanel.add(searchForLabel);
      searchLeftPanel.add(searchForField);
      searchLeftPanel.add(searchWhatLabel);
      searchLeftPanel.add(searchWhatField);
      searchLeftPanel.add(searchWhereLabel);
      searchLeftPanel.add(searchWhereField);
      searchLeftPanel.add(searchRecursiveField);
      
      //-- insert the components into the buttonFilter
      try {
         // Attributes the provider can use when building the search action: this panel, the
         // initial value of every field and both models.
         buttonFilter.setAttribute("searchPanel", this);
         buttonFilter.setAttribute("searchText", "");
         buttonFilter.setAttribute("searchContext", searchWhatField.getSelectedItem());
         // Here startingPath is the path read from the model before the where field was filled,
         // and it replaces the value set just after filling.
         buttonFilter.setAttribute("startingPath", currentPath);
         buttonFilter.setAttribute("recursive", new Boolean(false));
         buttonFilter.setAttribute("serviceModel", serviceModel);
         buttonFilter.setAttribute("remoteModel", model);
      }
      catch ( AttributeSetException ase ) {
         // Only this block logs failures; the single-attribute updates elsewhere drop them.
         log.error(ase);//$NON-NLS-1$$
      }
      
      //----- create the right panel (search button) ---------------------------------------------
      AutoSizingGridLayout searchRightLayout = new AutoSizingGridLayout(2, 1, 5, 5, true, false, true);
      searchRightLayout.setRemainderColumn(0);
      JPanel searchRightPanel = new JPanel(searchRightLayout);
      searchRightPanel.setBorder(BorderFactory.createEmptyBorder(0,0,0,45));
 
      //----- add the action provider for the above intantiate objects ---------------------------
      
      // we need to get the list of actions
      ActionList actions = getActionProvider().getActions(buttonFilter);
      // A null list leaves startAction unset and adds no button; otherwise the first action, cast
      // to SwingAction, drives both the button and the field listeners above.
      if(actions != null)
      {
         List list = actions.getActions();
         startAction = (SwingAction)list.get(0);
         startSearch = new JButton(startAction);
         searchRightPanel.add(startSearch);
         }
      
      add( searchLeftPanel );
      add( searchRightPanel );
      }

   // Modification Methods
   
   public void setCurrentPath(String path)
   { 
      // Updates the action first; if that throws, the where field and the table keep the old path.
      // Refilling the where field reselects an entry, which can also run its action listener and
      // set startingPath again from the rebuilt entries.
      try {
         startAction.setAttribute("startingPath", path);
         populateWhereField(path);
         component.setPath(path);    
      }
      catch(AttributeSetException ase) {
         
      }
   }
   
   /**
    * Builds the path from the directory entries up to the selected one;
    * returns "" for the server entry and null when nothing is selected.
    */
   private String buildWherePath()
   {
      // Example: entries [server, a, b, c] with index 2 selected collect the texts a and b and
      // pass them to the model, which joins them into a path; index 0 gives an empty string and -1
      // gives null.
      int selectedIndex = searchWhereField.getSelectedIndex();
      if(selectedIndex > 0)
      {
         List names = new ArrayList();
         for(int i = 1 ; i <= selectedIndex ; i++)
         {   
            names.add(((JLabel)searchWhereField.getItemAt(i)).getText());   
         }
         return model.createPathFromArray(names.toArray());
      }
      else if(selectedIndex == 0)
         return "";
      else
         return null;   
   }
   
   /**
    * Fills the "where" field with the server name followed by each directory
    * of the path, indented by depth, and selects the last one.
    * Returns the index of the selected entry.
    */
   private int populateWhereField(String currentPath)
   {
      List newList = new ArrayList();
      // Clears every entry before rebuilding, so repeated calls never stack old directories.
      searchWhereField.removeAllItems();
      JLabel label;
      String text = model.getServerName();
      label = new JLabel(text);
      label.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
      searchWhereField.addItem(label);

      // Splits the path repeatedly, element 0 being the last name and element 1 the rest. Names
      // are collected from the deepest level up; when a split yields an empty name, the remaining
      // part is kept if it is not empty and the loop ends.
      while (currentPath != null && !currentPath.equals(""))
      {
         String[] stringArray = model.splitDirectoryPathAndFileName(currentPath);
         currentPath = stringArray[1];
         String fileName = stringArray[0];
         if(fileName.equals(""))
         {
            if(! currentPath.equals(""))
               newList.add(currentPath);
            currentPath = null;  
         }
         else
         {
            newList.add(fileName);
         }
      }
      int size = newList.size();
      int position = 0;
      // Walks the names in reverse to insert them root first, skipping null or empty names. Each
      // entry is indented 16 pixels more than the one before: with names collected as c, b, a,
      // entry a goes to index 1 with a 16 pixel left border, b to 2 with 32 and c to 3 with 48.
      for(int i = size - 1; i >= 0; i--)
      {
         String tempItem = (String)newList.get(i);
         if((tempItem != null) && !tempItem.equals(""))
         {
            label = new JLabel((String)newList.get(i));
            label.setBorder(BorderFactory.createEmptyBorder(0,16 + (16 * position),0,0));
            searchWhereField.insertItemAt(label, position + 1);
            position++;
         }
      }
      // Selects the deepest directory, or the server entry when no names were added; the returned
      // index equals the number of directory entries.
      searchWhereField.setSelectedIndex(position);
      return position;
   }
   
   // -- ActionProviderViewInterface Methods --------------------------------------
   
   /**
    * Sets the action provider for this viewer
    */
   public void setActionProvider( SwingActionProvider actionProvider  )
   {
      // Moves the contents listener from the old provider to the new one so that only the current
      // provider's events reach contentsChanged; the property change fires only when the provider
      // object actually differs.
      if ( this.viewerSupport.getActionProvider() != actionProvider ) {
         SwingActionProvider old = this.viewerSupport.getActionProvider();
         if ( old != null ) {
            old.removeContentsChangedListener( this );
         }
         this.viewerSupport.setActionProvider( actionProvider );
         if ( actionProvider != null ) {
            actionProvider.addContentsChangedListener( this );
         }
         firePropertyChange( "actionProvider", old, actionProvider );
      }
   } 
      
   /**
    * Gets the action provider for this viewer
    */
   public SwingActionProvider getActionProvider()
   {
      return this.viewerSupport.getActionProvider();
   }
   
   /**
    * Visibility, unique id and the area and action listings delegate to the viewer support object,
    * which keeps that state for this view.
    */
   public void setActionVisible( String actionType, String areaType, boolean visible ) 
   { 
      viewerSupport.setActionVisible( actionType, areaType, visible );
   }
   
   public boolean isActionVisible( String actionType, String areaType )
   {
      return viewerSupport.isActionVisible( actionType, areaType );
   }
   
   
   /**
    * Returns UniqueId. Objects implementing are responsible for ensuring
    * this id is unique for this instance.
    */
   public Object getUniqueId( )
   {
      return viewerSupport.getUniqueId();
   }
   
   /**
    * Sets UniqueId. Responsibility is taken by the 
    * requester to enforce uniqueness.
    */
   public void setUniqueId( final Object uniqueId )
   {
      viewerSupport.setUniqueId( uniqueId );
   }

   public Collection listAreaTypes()
   {
      return viewerSupport.listAreaTypes();
   }
   
   
   
   public Collection listActionTypes( String areaType )
   {
      return viewerSupport.listActionTypes( areaType );
   }
   
   /**
    * Sets the Actions Support Type for this Viewer which is present in the 
    * ActionsProvider Bean.
    */   
   public void setActionSupportType( String actionSupportType )
   {
      // Updates the viewer support before firing, and fires only when the stored type differs from
      // the new one.
      if ( this.viewerSupport.getActionSupportType() != actionSupportType ) {
         String old = this.viewerSupport.getActionSupportType();
         this.viewerSupport.setActionSupportType( actionSupportType );
         firePropertyChange( "actionSupportType", old, actionSupportType );
      }
   }   
   
   /** 
    * Gets the Actions Support Type for this Viewer which is present in the 
    * ActionsProvider Bean.    
    */   
   public String getActionSupportType(  )
   {
      return viewerSupport.getActionSupportType();
   }
   
   /**
    * This method handles the contentsChanged caused by ActionEvents that are 
    * fired from the ActionProvider.
    * 
    * @param event The ContentsChangedEvent object.
    */    
   
   public void contentsChanged ( ContentsChangedEvent event )
   {
      // Assumes every event from the provider is an ActionProviderEvent. Only events whose info
      // holds a search key matter; their path value, null if absent, is handed to the table
      // component to reload.
      Map eventInfo = ((ActionProviderEvent)event).getEventInfo();
      if ( eventInfo.containsKey("search") )
      {
         String path = (String)eventInfo.get( "path" );
         
         component.refreshData( path );
      }
      
   }   

   // Inner Class Implementations
               
   static class DirectorySelectionRenderer extends JLabel implements ListCellRenderer
   {

      /**
       * Loads the folder icon once per renderer from the image named in the resource bundle.
       */
      DirectorySelectionRenderer(RemoteFileSearchComponent owner)
      {
         this.owner = owner;
         directoryIcon = new ImageIcon(Resources.getImage(RB.getStringResource( RB_KEY, "folderImage.image" )));
      }
      /**
       * Draws each where entry from its JLabel item, copying the text and the border so the depth
       * indent set while filling the list shows in the popup; every entry gets the same folder
       * icon.
       */
      public Component getListCellRendererComponent(JList list, Object value, int index,
            boolean isSelected, boolean cellHasFocus)
      {
         String s = ((JLabel)value).getText();         
         setText(s);
         setBorder(((JLabel)value).getBorder());
         setIcon(directoryIcon);
         setOpaque(true);
         if (isSelected){
            setBackground(list.getSelectionBackground());
            setForeground(list.getSelectionForeground());
         } else {
            setBackground(list.getBackground());
            setForeground(list.getForeground());
         }
         setEnabled(list.isEnabled());
         setFont(list.getFont());
         return this;
      }                        
      
      private ImageIcon directoryIcon;
      private final RemoteFileSearchComponent owner;
   }
   
   /**
    * Shows the selected entry in the closed combo as a folder icon with the entry's label text;
    * being a label, it takes no typing, and its listener and selection methods do nothing.
    */
   static class DirectorySelectionEditor extends JLabel implements ComboBoxEditor
   {
      DirectorySelectionEditor(RemoteFileSearchComponent owner)
      {
         this.owner = owner;
         directoryIcon = new ImageIcon(Resources.getImage(RB.getStringResource( RB_KEY, "folderImage.image" )));
      }
      public void addActionListener(ActionListener l){}
      public Component getEditorComponent()
      {
         return this;
      }
      /**
       * Returns the editor itself rather than the selected entry.
       */
      public Object getItem()
      {
         return this;
      }
      public void removeActionListener(ActionListener l){}
      public void selectAll(){}
      /**
       * A null item leaves the previous text and icon in place.
       */
      public void setItem(Object anObject)
      {
         if (anObject != null) {
            setIcon(directoryIcon);
            setText(((JLabel)anObject).getText());
         }
      }
      private ImageIcon directoryIcon;
      private final RemoteFileSearchComponent owner;
   }
}
