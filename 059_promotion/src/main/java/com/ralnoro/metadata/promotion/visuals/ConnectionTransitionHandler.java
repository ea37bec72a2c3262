package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.DependentConnectionMapping;
import com.ralnoro.metadata.promotion.DependentConnectionTypeInterface;
import com.ralnoro.metadata.promotion.ImportHandler;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.PromptingTypeInterface;
import com.ralnoro.metadata.promotion.PropertiesManager;
import com.ralnoro.metadata.promotion.SubstitutionTypeInterface;
import com.ralnoro.metadata.promotion.connections.MissingResourceConnectionType;
import com.ralnoro.metadata.promotion.connections.SecurityConnectionType;
import com.ralnoro.metadata.promotion.visuals.connections.ConnectionPanelInterface;
import com.ralnoro.metadata.promotion.visuals.connections.PromptingPanelInterface;
import com.ralnoro.metadata.promotion.visuals.connections.SubstitutionPanelInterface;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAWizardDialog;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This handler is used to handle the wizard transitions both on the first pass
 * through of the wizard as well as when the user 'presses the Back' button and 
 * comes back to this list of panels.
 * 
 * <p>
 * The dependent connection panels have additional information.  There is an 
 * index to tell which one of the panels this prompting panel is expecting to
 * handle in case there are multi dependent connections on the import meta object.
 */
class ConnectionTransitionHandler
{
  /**
   * Static cache shared by all handlers, keyed by panel class name. The class found for a name
   * through the first type's class loader is reused for every later type with that name.
   */
  private static Map _panelClassMap = new HashMap(5);
  /**
   * Each panel class needs a public constructor with exactly these parameter types, or
   * getConstructor throws.
   */
  private static Class[] CONNECTION_CONSTRUCTOR_ARGS = 
  {
    ImportOperationInterface.class,
    ConnectionTypeInterface.class 
  };

  /**
   * The index must be declared as Integer, not int; createPanel passes it boxed.
   */
  private static Class[] CONNECTION_CONSTRUCTOR_ARGS_DEPTYPE = 
  {
    ImportOperationInterface.class,
    DependentConnectionTypeInterface.class,
    Integer.class 
  };
  
  private static Class[] SUBSTITUTION_CONSTRUCTOR_ARGS = 
  {
    ImportOperationInterface.class,
    SubstitutionTypeInterface.class,
    List.class
  };
 
  
  private ImportOperationInterface _importOperation;
 
  private Log _log;
  private ImportWizardInterface _wizard;
  private WizardModel _model;  
  /**
   * Must be set before setTransitions(), because resetTransitions() dereferences it.
   */
  private WizardPanelInterface _startingPanel;
  /**
   * The tail of the NEXT chain built by addPanelToWizard().
   */
  private PromptingPanelInterface _previousPanel = null;
  
  private List<PromptingPanelInterface> _panelList;
  /**
   * Insertion-ordered, and a dependent type that adds several panels appears only once, so this
   * can hold fewer entries than _panelList.
   */
  private Set<PromptingTypeInterface> _panelNameSet;

  /**
   * Supply the wizard that is used for organizing the panels.
   * 
   * @param wizard
   */
  public ConnectionTransitionHandler(ImportWizardInterface wizard)
  {
    _wizard = wizard;
    _importOperation = wizard.getImportHandler();
    _model = (WizardModel) wizard.getWizardModel();
    _panelList = new ArrayList<PromptingPanelInterface>();
    _panelNameSet = new LinkedHashSet<PromptingTypeInterface>();
    _log = Log.getInstance(ConnectionTransitionHandler.class.getName());
        
  }

  /**
   * Define which panel would be used to start this wizard.
   * 
   * @param panel Starting panel that the user transitions from to this list of panels.
   */
  void setStartingPanel(WizardPanelInterface panel)
  {
    _startingPanel = panel;
  }

  /**
   * For anytime the user steps into this set of dynamically generated panels, check for 
   * connection or substitution panels. 
   * 
   * <p> 
   * 1) Any panels connected to a connection type will be displayed. 
   * 2) Any dependent panels will display the dependent connections one at a time.  
   * 
   */
  public void setTransitions()
  {
    // Starts from scratch each time, so coming back through Back does not leave panels from the
    // earlier pass.
    resetTransitions();
    
    List typesList = new ArrayList();
    try
    {
      // Add the security related connection panel.
      SecurityConnectionType securityType = ((ImportHandler)_importOperation).getSecurityConnectionType();
      // The security panel is added only when mapping is needed, and it comes first in the panel
      // order.
      if ( securityType != null && SecurityConnectionType.isConnectionMappingNeeded(_importOperation) )
      {
        typesList.add( securityType );
      }
      
      // Add the connection panel for mapping down missing resources
      typesList.add(new MissingResourceConnectionType(_importOperation));
      
      if (_log.isDebugEnabled())
      {
        _log.debug( "Checking for connection panels" );
      }
      
      // Add any other connection mappings.
      List connectionTypes = _importOperation.getConnectionTypes();
      typesList.addAll( connectionTypes );
      int size = 0;
      for (Iterator iter = typesList.iterator(); iter.hasNext();)
      {
        ConnectionTypeInterface type = (ConnectionTypeInterface) iter.next();
        if (type != null)
        {
          String panelName = type.getPanelName();
          // Types without a panel name get no panel.
          if (panelName == null)
          {
            continue;
          }
         
          PromptingPanelInterface panel = null;
          // This could contain dependent connections.
          if (type instanceof DependentConnectionTypeInterface)
          {
            DependentConnectionTypeInterface depType = (DependentConnectionTypeInterface) type;
            DependentConnectionMapping map = depType
                .getDependentConnectionMapping();
            if (map != null)
            {
              // One panel for each dependent connection.
              List connections = map.getDependentConnections();
              if (connections != null && connections.size() > 0)
              {
                size = connections.size();
                for (int j = 0; j < size; j++)
                {
                  // Index j tells each panel which dependent connection it handles, giving one
                  // panel per connection.
                  panel = createPanel(depType, j);
                  if (panel != null)
                  {
                    addPanelToWizard(panel, depType);
                  }
                }
              }
            }
          }
          else
          {
            List connectionPoints = type.getSourceConnections();
            // Non-dependent types get a panel only when they have at least one source connection.
            if (connectionPoints != null && connectionPoints.size() > 0)
            {
              panel = createPanel(type);
              if (panel != null)
              {
                addPanelToWizard(panel, type);
              }
            }          
          }
        }
      }
      if (_log.isDebugEnabled())
      {
        _log.debug( "Checking for substitution panels" );
      }
      
      PropertiesManager propManager = ((ImportHandler)_importOperation).getPropertiesManager();     
      if ( propManager != null )
      {
        Map typeMap = propManager.getSubstitutions();
        if ( typeMap != null && typeMap.size() > 0 )
        {
          // Substitution panels follow the map's key iteration order.
          Iterator iter = typeMap.keySet().iterator();
          while ( iter.hasNext() )
          {
            PromptingPanelInterface panel = null;            
            SubstitutionTypeInterface type = (SubstitutionTypeInterface)iter.next();            
            List substitutions = (List)typeMap.get( type );    
            
            if ( substitutions != null && substitutions.size() > 0 )
            {
               panel = createPanel( type, substitutions );
               if ( panel != null )
               {
                  addPanelToWizard(panel, type);
               }              
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      // Any failure returns here, before the closing NEXT link and the CONNECTION_PANELS data are
      // set. Panels already added stay in the wizard.
      String msg = Message.format( RB.getResources(), "ConnectionTransitionHandler.FailureLoadingPanels.fmt.txt", e.getMessage() );
      _log.error( msg );
      _log.debug("Connection Panels", e);
      return;
    }
    // With no prompting panels, the starting panel switches to its FINISH state.
    if (_panelList.size() == 0)
    {
      // Must allow them to click on 'Finish'
      ((WAPropertyTab)_startingPanel).setConditionState( "FINISH" );      
      if (_log.isDebugEnabled())
      {
        _log.debug("No connection or substitution panels to display.");
      }
    }
    // Point the last panel of this set to the summary panel.
    else if (_previousPanel != null)
    {
      // The last prompting panel leads to the summary panel.
      _model.removeTransition( _previousPanel.getPanelName(), "NEXT" );
      _model.addTransition( _previousPanel.getPanelName(), "NEXT", "ImportSummary");
    }
    // Set the panel name list onto the wizard to help with state keeping.
    _wizard.replaceWizardData( "CONNECTION_PANELS", new ArrayList(_panelNameSet) );
    
  }
  
  private void addPanelToWizard(PromptingPanelInterface panel, PromptingTypeInterface type)
  {
    _panelList.add(panel);
    _panelNameSet.add(type);
    ((WAWizardDialog)_wizard).addTab(panel.getPanelTitle(), 
      panel.getPanelName(),
      (WAPropertyTab)panel, false);
    // The first panel switches the starting panel to its CONNECTIONS state and becomes the target
    // of the intro panel's NEXT.
    if (_panelList.size() == 1)
    {
      ((WAPropertyTab)_startingPanel).setConditionState( "CONNECTIONS" );
      _model.removeTransition( "ConnectionIntroPanel", "NEXT" );
      _model.addTransition( "ConnectionIntroPanel", "NEXT",
          panel.getPanelName());        
    }
    // Links the previous panel's NEXT to the new panel, so the panels are visited in the order
    // they were added.
    if (_previousPanel != null)
    {
      _model.removeTransition( _previousPanel.getPanelName(), "NEXT" );
      _model.addTransition( _previousPanel.getPanelName(), "NEXT",
          panel.getPanelName());        
    }    
    _previousPanel = panel;
  }
  
  private PromptingPanelInterface createPanel(ConnectionTypeInterface type)
      throws Exception
  {
    Class panelClass = getPanelClass(type);
    if (panelClass == null)
    {
      return null;
    }
    
    Constructor constructor = panelClass
        .getConstructor(CONNECTION_CONSTRUCTOR_ARGS);
    ConnectionPanelInterface panel = (ConnectionPanelInterface) constructor
        .newInstance(new Object[] { _importOperation, type });
    return panel;
  }
  
  private PromptingPanelInterface createPanel(DependentConnectionTypeInterface type, int panelIndex)
  throws Exception
  {
    Class panelClass = getPanelClass(type);
    if (panelClass == null)
    {
      return null;
    }
    
    Constructor constructor = panelClass
        .getConstructor(CONNECTION_CONSTRUCTOR_ARGS_DEPTYPE);
    ConnectionPanelInterface panel = (ConnectionPanelInterface) constructor
        .newInstance(new Object[] { _importOperation, type, panelIndex });
    return panel;
  }  

  private PromptingPanelInterface createPanel(SubstitutionTypeInterface type, List substitutions)
  throws Exception
  {
    Class panelClass = getPanelClass(type);
    if (panelClass == null)
    {
      return null;
    }
    
    Constructor constructor = panelClass
        .getConstructor(SUBSTITUTION_CONSTRUCTOR_ARGS);
    SubstitutionPanelInterface panel = (SubstitutionPanelInterface) constructor
        .newInstance(new Object[] { _importOperation, type, substitutions });
    return panel;
  }
  
  /**
   * Returns null when the type has no panel name. Class.forName initializes the class and loads it
   * through the type's own class loader. A ClassNotFoundException propagates to the catch in
   * setTransitions().
   */
  private Class getPanelClass(PromptingTypeInterface type)
  throws ClassNotFoundException
  {
    String panelName = type.getPanelName();
    if (panelName == null)
    {
      return null;
    }
    
    Class panelClass = (Class) _panelClassMap.get(panelName);

    if (panelClass == null)
    {
      panelClass = Class.forName(panelName, true, type.getClass()
          .getClassLoader());
      _panelClassMap.put(panelName, panelClass);
    }
    return panelClass;
  }
  
  private void resetTransitions()
  {
    if (_log.isDebugEnabled())
    {
      _log.debug("Resetting transitions for connection/substitution panels");
    }
    // Replaces the starting panel's NEXT before the new chain is built.
    _model.removeTransition(_startingPanel.getPanelName(), "NEXT");
    _model.addTransition(_startingPanel.getPanelName(), "NEXT", "");
    PromptingPanelInterface panel = null;
    int len = _panelList.size();
    for (int i = 0; i < len; i++)
    {
      panel = _panelList.get(i);
      _model.removeTransition(panel.getPanelName(), "NEXT");
      // Removes each panel and its NEXT link from the previous pass before the lists are cleared.
      _model.removePanel(panel.getPanelName());
      
    }
    _panelList.clear();
    _panelNameSet.clear();
  }  

}
