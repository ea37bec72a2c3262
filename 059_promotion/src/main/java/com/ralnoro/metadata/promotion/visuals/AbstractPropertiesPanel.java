package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.logical.visuals.properties.PropertiesModel;
import com.ralnoro.metadata.logical.visuals.properties.PropertiesTable;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.PromotionInterface;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;

/**
 *  This is the abstract base class for Promotion properties panels.
 */
public abstract class AbstractPropertiesPanel extends AbstractPromotionPanel
{
    protected Log        _log;
    protected JScrollPane _scrollPane = null;
    protected PropertiesTable _table = null;
    protected PromotionInterface _operation;
    
    /**
     *  Default constructor for a PropertiesPanel object.  The promotion is used
     *  to access the _log for logging error information.
     *  
     *  @param operation   the promotion.
     */
    public AbstractPropertiesPanel(PromotionInterface operation)
    {
      super();
      
      _operation = operation;
      // The operation must be non-null, because its logger is read here.
      _log = _operation.getLogger();
    }

    private void layoutWidgets()
    {
      setLayout(new BorderLayout());
      add(_scrollPane);
    }
    
    /**
     *  Returns the label value.
     *  
     *  @return the label value.
     */
    public String getLabel()
    {
      return RB.getStringResource("PropertiesPanel.Label.txt");
    }
    
    public abstract PropertiesModel loadObjectProperties(Object data);
    
    /**
     *  Loads the component with data if necessary based on the selected
     *  node.
     *  
     *  @param sourceObject   the selected source node.
     *  @param targetData     the selected target node.
     */
    public void loadComponent(Object sourceObject, Object targetData)
    {
      if (_table != null)
      {
        // Any active edit is ended before the old model is detached.
        _table.stopCellEditing();
        _table.setPropertiesModel(null);          
      }      
      
      PropertiesModel model = null;
      
      if (sourceObject != null)
      {
        // The table and scroll pane are created on the first non-null source and laid out once.
        if (_table == null)
        {
          _table = new PropertiesTable();
          _scrollPane = new JScrollPane(_table);
          
          layoutWidgets();
        }             
        
        model = loadObjectProperties(sourceObject);
        
        if (model != null)
        {
          try
          {
            model.populate(); 
            model.loadPropertyValues();
            model.updatePropertyValues();
          }
          catch (Exception e)
          {
            // A failed load is logged only at debug level, and the partly loaded model is still
            // shown.
            if(_log.isDebugEnabled())
              _log.debug("Failure loading properties", e); //$NON-NLS-1$
          }
        }
      }
 
      // A null source leaves an existing table with no model.
      if (_table != null)
      {
        _table.setPropertiesModel(model);
      }
    }
}
