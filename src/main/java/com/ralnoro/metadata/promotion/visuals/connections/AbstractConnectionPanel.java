package com.ralnoro.metadata.promotion.visuals.connections;

import com.ralnoro.metadata.promotion.ConnectionManagerInterface;
import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.DependentConnectionTypeInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.promotion.TargetConnectionInterface;
import com.ralnoro.metadata.promotion.ValidationResponse;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.text.Message;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The import wizard's page for a connection type: each source connection (of the type, or for a
 * dependent type those under one parent connection) is mapped to one of the type's target
 * connections. A target whose getSourceTargetComparator compares equal to the source is chosen
 * at first; going on maps the connections in the connection type through the connection manager
 * and validates them.
 */
public abstract class AbstractConnectionPanel extends AbstractPromptingPanel implements ConnectionPanelInterface
{
   protected ConnectionTypeInterface _connectionType;
   /** the parent type's mapping that the targets were last chosen for; see shouldResetTargetSelections */
   protected Map _originalParentMapping;

   private List<SourceConnectionInterface> _sourceConnections;
   private Map<Object, Object> _targetMapping;
   private List<TargetConnectionInterface> _targetValues;
   private List<TargetConnectionInterface> _addedTargets = new ArrayList<TargetConnectionInterface>();
   private String[] _supportedPublicTypes;

   public AbstractConnectionPanel(ImportOperationInterface operation, ConnectionTypeInterface type)
   {
      super(operation, type);
      _connectionType = type;
      _sourceConnections = type.getSourceConnections();
      initialize();
      layoutWidgets();
   }

   /**
    * The page of the child connections of the dependent type's parent connection number counter.
    */
   public AbstractConnectionPanel(ImportOperationInterface operation, DependentConnectionTypeInterface type, Integer counter)
   {
      super(operation, type);
      _connectionType = type;
      _sourceConnections = new ArrayList<SourceConnectionInterface>();
      for (Object child : type.getDependentConnectionMapping().getDependentConnection(counter.intValue()).getChildConnections())
      {
         _sourceConnections.add((SourceConnectionInterface) child);
      }
      initialize();
      layoutWidgets();
   }

   public ConnectionTypeInterface getConnectionType()
   {
      return _connectionType;
   }

   /**
    * 0 lets the user type a target name as well; 1 only chooses from the targets.
    */
   public int getSelectionType()
   {
      return 0;
   }

   public void setTableSelectionType()
   {
      configureComboBox();
      ((javax.swing.JComboBox) ((javax.swing.DefaultCellEditor) _cellEditor).getComponent())
            .setEditable(getSelectionType() == 0);
      _mappingTable.setCellRenderer(-1, 1, _tableRenderer);
      _mappingTable.setCellEditor(-1, 1, _cellEditor);
   }

   /**
    * @return compares a source connection (first) with a target connection (second): 0 if the
    *         target is the source's default target. Here, when their names are the same.
    */
   public Comparator getSourceTargetComparator()
   {
      return new Comparator()
      {
         public int compare(Object source, Object target)
         {
            return ((SourceConnectionInterface) source).getDisplayName()
                  .equalsIgnoreCase(((TargetConnectionInterface) target).getDisplayName()) ? 0 : -1;
         }
      };
   }

   /**
    * Limits the targets to objects of these public types.
    */
   public void setSupportedPublicTypes(String[] publicTypes)
   {
      _supportedPublicTypes = publicTypes;
      _targetValues = null;
   }

   /**
    * @return whether the targets chosen so far are dropped for the defaults (e.g. when the
    *         mapping of a type that this one depends on has changed)
    */
   protected boolean shouldResetTargetSelections()
   {
      return false;
   }

   /**
    * @return whether the two source-to-target mappings differ
    */
   protected boolean compareTargetMappings(Map original, Map current)
   {
      if (original == null || current == null)
      {
         return original != current;
      }
      if (original.size() != current.size())
      {
         return true;
      }
      for (Object source : original.keySet())
      {
         Object a = original.get(source);
         Object b = current.get(source);
         String idA = (a instanceof TargetConnectionInterface) ? ((TargetConnectionInterface) a).getTargetID() : null;
         String idB = (b instanceof TargetConnectionInterface) ? ((TargetConnectionInterface) b).getTargetID() : null;
         if (!current.containsKey(source) || (idA == null ? idB != null : !idA.equals(idB)))
         {
            return true;
         }
      }
      return false;
   }

   /**
    * Chooses the target of the source; with add, the target also joins the values to choose
    * from.
    */
   public void setTargetSelectionValue(SourceConnectionInterface source, TargetConnectionInterface target, boolean add)
   {
      if (add && target != null && !_addedTargets.contains(target))
      {
         _addedTargets.add(target);
      }
      getMappingsForTarget().put(source, target);
      refreshTable();
   }

   public void populatePanel()
   {
      if (shouldResetTargetSelections())
      {
         _targetMapping = null;
      }
      super.populatePanel();
   }

   /**
    * The sources and their targets: the target already mapped in the connection type, else the
    * default target.
    */
   public Map getMappingsForTarget()
   {
      if (_targetMapping == null)
      {
         _targetMapping = new LinkedHashMap<Object, Object>();
         Comparator comparator = getSourceTargetComparator();
         if (_sourceConnections != null)
         {
            for (SourceConnectionInterface source : _sourceConnections)
            {
               Object target = _connectionType.getTargetConnection(source);
               if (target == null && comparator != null)
               {
                  for (TargetConnectionInterface candidate : getTargetValues())
                  {
                     if (comparator.compare(source, candidate) == 0)
                     {
                        target = candidate;
                        break;
                     }
                  }
               }
               _targetMapping.put(source, target);
            }
         }
      }
      return _targetMapping;
   }

   protected List getTargetValuesList(Object sourceKey)
   {
      List<TargetConnectionInterface> values = new ArrayList<TargetConnectionInterface>(getTargetValues());
      for (TargetConnectionInterface added : _addedTargets)
      {
         if (!values.contains(added))
         {
            values.add(added);
         }
      }
      return values;
   }

   /**
    * @return the connection type's targets, of the supported public types if these are set
    */
   private List<TargetConnectionInterface> getTargetValues()
   {
      if (_targetValues == null)
      {
         _targetValues = new ArrayList<TargetConnectionInterface>();
         try
         {
            List<TargetConnectionInterface> targets = _connectionType.getTargetConnections();
            if (targets != null)
            {
               for (TargetConnectionInterface target : targets)
               {
                  if (isSupported(target))
                  {
                     _targetValues.add(target);
                  }
               }
            }
         }
         catch (Exception e)
         {
            _log.error(e.getLocalizedMessage());
         }
      }
      return _targetValues;
   }

   private boolean isSupported(TargetConnectionInterface target) throws Exception
   {
      if (_supportedPublicTypes == null)
      {
         return true;
      }
      CMetadata meta = target.getMetadataObject();
      String publicType = (meta instanceof PrimaryType) ? ((PrimaryType) meta).getPublicType() : null;
      for (String type : _supportedPublicTypes)
      {
         if (type.equalsIgnoreCase(publicType))
         {
            return true;
         }
      }
      return false;
   }

   /**
    * Maps each source to its chosen target in the connection type and validates the mapping;
    * a required source must have a target.
    */
   public boolean validateData()
   {
      if (_mappingTable.isEditing())
      {
         _mappingTable.getCellEditor().stopCellEditing();
      }
      ConnectionManagerInterface manager = _importOperation.getConnectionManager();
      try
      {
         for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) getMappingsForTarget()).entrySet())
         {
            SourceConnectionInterface source = (SourceConnectionInterface) entry.getKey();
            Object target = entry.getValue();
            if (target instanceof String)
            {
               target = findTarget((String) target);
            }
            if (target == null && _connectionType.isConnectionRequired(source))
            {
               return displayErrorMessage(Message.format(RB.getResources(), "AbstractConnectionPanel.SelectTarget.fmt.txt",
                     _connectionType.getLocalizedTypeName()));
            }
            manager.mapConnectionByTargetValue(_importOperation, _connectionType, source, (TargetConnectionInterface) target);
            if (target == null)
            {
               continue;
            }
            ValidationResponse response = manager.validateConnection(_importOperation, source);
            if (response.getReturnCode() == 1)
            {
               _log.warn(response.getMessage());
               if (!displayValidationWarningMessage(Message.format(RB.getResources(),
                     "AbstractConnectionPanel.WarningWithContinue.fmt.txt", response.getMessage())))
               {
                  return false;
               }
            }
            else if (response.getReturnCode() == 2)
            {
               _log.error(response.getMessage());
               return displayErrorMessage(response.getMessage());
            }
         }
      }
      catch (Exception e)
      {
         return displayErrorMessage(e.getLocalizedMessage());
      }
      return true;
   }

   /**
    * @return the target named as the user typed it, or null
    */
   private TargetConnectionInterface findTarget(String name)
   {
      for (Object target : getTargetValuesList(null))
      {
         if (((TargetConnectionInterface) target).getDisplayName().equals(name))
         {
            return (TargetConnectionInterface) target;
         }
      }
      return null;
   }
}
