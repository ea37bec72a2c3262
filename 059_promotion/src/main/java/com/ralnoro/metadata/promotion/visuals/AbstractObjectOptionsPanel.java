package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.services.ServiceException;

import java.awt.BorderLayout;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/**
 * This is the base class for the panel that is responsible for determining 
 * the configurable options for the selected items.
 * 
 * This panel is responsible for getting the correct options panel for the selected 
 * items and displays a label when no options panel is available.  
 */
public abstract class AbstractObjectOptionsPanel extends AbstractPromotionPanel
                                                 implements AncestorListener
{
    private static final String SELECT_ITEM_LABEL = 
      RB.getStringResource("OptionsPanel.SelectItem.txt"); //$NON-NLS-1$
    private static final String NOT_AVAILABLE_LABEL = 
      RB.getStringResource("OptionsPanel.NotAvailable.txt"); //$NON-NLS-1$
    private JLabel _label;    
    private PromotionOptionsInterface _optionsCurrentlyDisplayed;

    /**
     * Default constructor.
     */
    public AbstractObjectOptionsPanel()
    {
      super();
      
      initialize();
      layoutWidgets();
    }

    /**
    *  Returns the options interface associated with the object of the specified 
    *  public type, and <code>null</code> if no options exist or the public type
    *  is not recognized.
    *  
    *  @param publicType   the public type of object.
    *  
    *  @return the options interface associated with the object of the specified
    *    public type, and <code>null</code> if no options exist or the public type
    *    is not recognized.
    */
    public abstract PromotionOptionsInterface getOptionsInterface(String publicType);

    /**
    *  Returns the options panel associated with the specified promotion options 
    *  interface.
    *  
    *  @param optionsInterface   the promotion options interface.
    *  @param nodeCollection     the collection of selected nodes used for 
    *    validation purposes.
    *  
    *  @return the options panel associated with the specified promotion options
     *  interface.
    */
    public abstract JPanel getOptionsPanel(PromotionOptionsInterface optionsInterface,
                                           TreeNodeInterface[] nodeCollection) throws ServiceException,
                                                                                      RemoteException;
    
    
    
    private void initialize()
    {
      // The panel listens to itself, so being removed from its container triggers the save in
      // ancestorRemoved.
      addAncestorListener(this);

      _label = new JLabel();
      Border border = BorderFactory.createEmptyBorder(8, 8, 0, 0);
      _label.setBorder(border);
    }
    
    private void layoutWidgets()
    {
      setLayout(new BorderLayout());
    }

    /**
     *  Returns the label value.
     *  
     *  @return the label value.
     */
    public String getLabel()
    {
      return RB.getStringResource("OptionsPanel.Label.txt"); //$NON-NLS-1$;
    }

    /**
     *  Loads the component with data if necessary.
     *  
     *  @param sourceData   the source data (tree nodes) used to load the panel. 
     *  @param targetData   the target data (tree node) used to load the panel.
     */
    public void loadComponent(Object sourceData, Object targetData)
    {
      // Save the outgoing options before the content is replaced, so edits in the panel being
      // swapped out are kept. It is null on the first load and after a label was shown, and then
      // nothing is saved.
      saveSettings(_optionsCurrentlyDisplayed);
      
      boolean itemsSelected = false;
      
      // Clears whatever was shown before, either the previous options panel or the label.
      if (getComponentCount() > 0)
      {
        removeAll();
      }
      
      if (sourceData instanceof TreeNodeInterface[])
      {
        TreeNodeInterface[] nodes = (TreeNodeInterface[])sourceData;
        int length = nodes.length;
        
        if (length > 0)
        {
          itemsSelected = true;
          
          try
          {
          	// A null result means the selected objects do not share one type. A mixed selection
          	// therefore shows the "Not Available" label.
          	String publicType = verifySelectedPublicTypes(nodes);
          	if(publicType != null)
          	{
	          	PromotionOptionsInterface optionsInterface = getOptionsInterface(publicType);         
            
	            if (optionsInterface != null)
	            {
	              JPanel optionsPanel = getOptionsPanel(optionsInterface, nodes);
	              if (optionsPanel != null)
	              {
	                add(optionsPanel);
	                validate();
	                repaint();
	                
	                // Recorded only when a panel is actually shown, so the next load or ancestor
	                // removal saves the options the user saw.
	                _optionsCurrentlyDisplayed = optionsInterface;
	                
	                return;
	              }
	            }
          	}
          }
          catch (Exception e)
          {
            // Any exception, just display "Not Available" label
          }
        }
      }      
      
      // Unable to create options panel, so display label.
      displayLabel(itemsSelected);
      validate();
      repaint();      
      
      // Nothing is displayed that holds settings, so a later save must not go to the previous
      // options.
      _optionsCurrentlyDisplayed = null;
    }    

    /**
     *  Displays the "Not Available" label if items are selected, and the
     *  "Select Item" label otherwise.
     */
    private void displayLabel(boolean itemsSelected)
    {
      // The label is the fallback for every path that does not end in an options panel. This
      // includes exceptions thrown while the panel is built.
      _label.setText(itemsSelected ? NOT_AVAILABLE_LABEL : SELECT_ITEM_LABEL);
      add(_label, BorderLayout.NORTH);      
    }

    /**
     *  Returns the public type shared by the specified selected nodes, and
     *  <code>null</code> if the nodes do not all have the same public type.
     *  
     *  @param selectedNodes   the selected nodes.
     */
    private String verifySelectedPublicTypes(TreeNodeInterface[] selectedNodes) throws ServiceException,
                                                                                       RemoteException
    {
      String previousPublicType = null;
      
      int len = selectedNodes.length;
      for (int index = 0; index < len; index++)
      {
        TreeNodeInterface node = selectedNodes[index];
        // Nodes that are not promotion nodes are skipped. The type is compared without regard to
        // case, so "Table" and "TABLE" give "Table", while "Table" and "Job" give null.
        if (node instanceof PromotionTreeNodeInterface)
        {
          PromotionTreeNodeInterface ptn = (PromotionTreeNodeInterface)node;
          if (index == 0)
          {
            previousPublicType = ptn.getObjectType();
          }
          else if (previousPublicType.equalsIgnoreCase(ptn.getObjectType()) == false)
          {
            // Any mismatch ends the scan with null.
            previousPublicType = null;
            break; 
          }  
        }
      }
      
      return previousPublicType; 
    }    
    
    private void saveSettings(PromotionOptionsInterface currentOptions)
    {
      if (currentOptions != null)
      {
        currentOptions.saveSettings();
      }
    }
    
    protected void saveSettings(TreeNodeInterface[] selectedNodes)
    {
      // An empty selection saves nothing. Any failure while resolving the options is swallowed, so
      // no settings are saved for that selection.
      int len = selectedNodes.length;
      if (len > 0)
      {
        try
        {
          String publicType = verifySelectedPublicTypes(selectedNodes);
          if(publicType != null)
          {
            PromotionOptionsInterface options = getOptionsInterface(publicType);         

            if(options != null)
              saveSettings(options);
          }
        }
        catch (Exception e)
        {
          // no need to handle exception in this case
          // and we will not save config options for this
          // type of object, so ignore the error
        }
      }
    }
    

    /**
     *  Event handler method for ancestor added events.
     *  
     *  @param event  the ancestor event.
     */
    public void ancestorAdded(AncestorEvent event) 
    {
    }
    
    /**
     *  Event handler method for ancestor moved events.
     *  
     *  @param event  the ancestor event.
     */
    public void ancestorMoved(AncestorEvent event) 
    {
    }
    
    /**
     *  Event handler method for ancestor removed events.
     *  
     *  @param event  the ancestor event.
     */
    public void ancestorRemoved(AncestorEvent event)
    {
      // Leaving the panel keeps the user's choices without needing another load.
      saveSettings(_optionsCurrentlyDisplayed);          
    }

}
