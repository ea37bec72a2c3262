package com.ralnoro.swing.visuals.remotefileselector;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.actionprovider.support.SwingViewerSupport;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileSearchModelInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModel;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.util.Log;
import com.ralnoro.util.transforms.TransformInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Frame;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

/**
 * This class provides the search panel of the graphic file browser for remote
 * file systems. It combines a search component with a table of results and
 * uses an Action Provider for its actions.
 */
public class RemoteFileSearchPanel extends BaseRemoteFileSelectorPanel implements PropertyChangeListener
{
   // Instance
   // Public  -------------------------------------------------------------
   
   public RemoteFileTableComponent tablePanel;
   /**
    * Built in initialize; null until initialize has run.
    */
   public RemoteFileSearchComponent searchPanel;
   
   // Protected  ----------------------------------------------------------
   protected List selectedObjects;

   // Private -------------------------------------------------------------
   private Log log = null;
   
   // Static
   
   public static List showDialog(Frame parent, String titleOfDialog, boolean modal,
         int typeOfDialog, String initialPath, TransformInterface[] transforms, 
         String[] columnNames, RemoteFileSearchModelInterface serviceModel, boolean returnSelectedItems)
   {
      RemoteFileSearchPanel panel = new RemoteFileSearchPanel(initialPath, transforms, columnNames, serviceModel);
      RemoteFileSelectorDialog dialog = new RemoteFileSelectorDialog(parent, titleOfDialog, true, typeOfDialog, panel);
      dialog.setVisible(true);

      // A cancelled dialog yields an empty list, never null.
      if (cancelled)
         return new ArrayList();
      else
         return  panel.getReturnedInformation(returnSelectedItems);
   }
   
   public static List showDialog(Frame parent, String initialPath, RemoteFileSearchPanel panel)
   {
      
      // The dialog is modal, so setVisible blocks until it is closed and the selection is
      // complete.
      RemoteFileSelectorDialog dialog = new RemoteFileSelectorDialog( parent, "Search", true, 2, panel );
      dialog.setVisible(true);

      if (cancelled)
         return new ArrayList();
      else
         return  panel.getReturnedInformation(true);
   }

   // Constructor Methods
   
   public RemoteFileSearchPanel()
   {
      // With a null path initialize is not called, so initialize must be called before the panel
      // is used.
      this(null, null, null, null);
   }
   
   /**
    * Constructs the RemoteFileSearchPanel instance. 
    */
   public RemoteFileSearchPanel(String initialPath, TransformInterface[] transforms, 
                                String[] columnNames, RemoteFileSearchModelInterface serviceModel)
   {
      this(initialPath, transforms, columnNames, null, serviceModel);      
   }
    /**
    * Constructs the RemoteFileSearchPanel instance.     
    */
   public RemoteFileSearchPanel(String initialPath, TransformInterface[] transforms, 
                                String[] columnNames, Object[] columnRenderers, RemoteFileSearchModelInterface serviceModel)
   { 
      super();
      log = Log.getInstance(RemoteFileSearchPanel.class.getName());

      // Models and components are only built when a path is given.
      if (initialPath != null)
         initialize(initialPath, transforms, columnNames, columnRenderers, serviceModel, null);
   }

   // -- BaseRemoteFileSelector methods -----------------------------------
   
   /**
    * Creates the models, the search and table components and the action filters.
    */
   public void initialize(String initialPath, TransformInterface[] transforms, 
                          String[] columnNames, Object[] columnRenderers, 
                          RemoteFileSearchModelInterface serviceModel, String supportType)
   {
      // Save off the server Model...
      this.serviceModel = serviceModel;

      // make sure the path contains only the directory path and fix if necessary
      initialPath = serviceModel.getDirectoryPath(initialPath);    

      // create the default model 
      model = new RemoteFileServerModel(initialPath, serviceModel, transforms, columnNames);
      
      // create the component to hold the TableDataPanel
      tablePanel = new RemoteFileTableComponent(this);
      // Registered so table "selections" events reach propertyChange and update selectedObjects.
      tablePanel.addPropertyChangeListener(this);
      tablePanel.setRemoteModel(model);
      tablePanel.setColumnRenderers(columnRenderers);
      
      // create the component to search with
      searchPanel = new RemoteFileSearchComponent(supportType, serviceModel, tablePanel, model);

      // Create the Viewer Support Object for the support of the action providers
      viewerSupport = new SwingViewerSupport( this );
   
      // if an action provider is needed create one
      if ( getActionProvider() == null )
          setActionProvider( new SwingActionProvider() );
      
         // based on the Support Type we create the correct ActionFilters
      if( "REMOTE_IFILE_SERVICE_SUPPORT".equals(supportType))
      {
         viewerSupport.setActionSupportType( "REMOTE_IFILE_SERVICE_SUPPORT" );
         // getActionSupportType returns the value set on the line above.
         tableDataCellFilter = new ActionSupportFilter( getActionSupportType(), "TABLE_DATA_CELL_AREA", this );
         tableColumnHeaderFilter = new ActionSupportFilter( getActionSupportType(), "TABLE_COLUMN_HEADER_AREA", this );
         drillDownFilter = new ActionSupportFilter( getActionSupportType(), "DRILL_DOWN_AREA", this );
      }
      else if( "REMOTE_INFO_SERVICE_SUPPORT".equals(supportType))
      {
         viewerSupport.setActionSupportType( "REMOTE_INFO_SERVICE_SUPPORT" );
         tableDataCellFilter = new ActionSupportFilter( getActionSupportType(), "TABLE_DATA_CELL_AREA", this );
         tableColumnHeaderFilter = new ActionSupportFilter( getActionSupportType(), "TABLE_COLUMN_HEADER_AREA", this );
         drillDownFilter = new ActionSupportFilter( getActionSupportType(), "DRILL_DOWN_AREA", this );
      }

      // set the attributes for the Action Event list that were just created
      try {
         // The drill-down filter gets the directory-only path computed above.
         drillDownFilter.setAttribute("path", initialPath);
         drillDownFilter.setAttribute("model", serviceModel);
         drillDownFilter.setAttribute("component", tablePanel );
      }
      catch ( AttributeSetException ase ) {
         log.error(ase);//$NON-NLS-1$$
      }
              
      //Keep the search and tablePanel components within the same rectangle
      AutoSizingGridLayout mainLayout = new AutoSizingGridLayout(2, 1, 5, 5, true, true, true);
      mainLayout.setRemainderRow(1);
      setLayout(mainLayout);

      //add the individual components to the main panel...   
      if(searchPanel != null)
         add(searchPanel);
      if(tablePanel != null)      
         add(tablePanel);
   }

          
   public List getReturnedInformation(boolean returnSelectedItems)
   {
      return getSelectedItems();
   }
   
   private List getSelectedItems()
   {
      List fileNames = new ArrayList();
      if(selectedObjects != null)
      {
         int size = selectedObjects.size(); 
         for(int i = 0; i < size; i++)
         {
            // Each result is the fully qualified path built from the item's path and name, in the
            // order the rows were selected.
            fileNames.add(serviceModel.getFullyQualifiedPath(((RemoteFileMetadataInterface)selectedObjects.get(i)).getPath(), ((RemoteFileMetadataInterface)selectedObjects.get(i)).getName()));
         }
         return fileNames;
      }   
      return fileNames;
   }
   
   // -- RemoteFileSearchComponent methods ----------------------------------
   
   public void setCurrentPath(String path)
   { 
      searchPanel.setCurrentPath(path);
   }
   
   // -- PropertyChangeListener methods -------------------------------------
   public void propertyChange(PropertyChangeEvent e)
   {
       // Only "selections" is handled. The list is rebuilt each time and replaces the previous
       // one.
       if(e.getPropertyName().equals("selections"))
       {
         selectedObjects = new ArrayList();
         TableView table = (TableView) tablePanel.getViewComponent();
         int[] selectedRows = table.getSelectedRows();
         int length = selectedRows.length; 

         for(int i = 0; i < length; i++)
         {
            // View rows are converted to model rows because the table can be sorted. View row 0
            // may be model row 5.
            int realSelection = ((SortableTableModelAdapter)table.getModel()).convertRowIndexToModel(selectedRows[i]);
            RemoteFileMetadataInterface item = model.getNodeAt(realSelection);
            selectedObjects.add(item);
         }   
         return;
      }
   }
} // End Class RemoteFileSearchPanel
