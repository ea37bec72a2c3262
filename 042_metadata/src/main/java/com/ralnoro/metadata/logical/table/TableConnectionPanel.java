package com.ralnoro.metadata.logical.table;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.library.LibraryConnectionType;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.promotion.TargetConnectionInterface;
import com.ralnoro.metadata.promotion.visuals.connections.AbstractConnectionPanel;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.PhysicalTable;

import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * This panel is used for creating one to one connections between source and
 * target objects for tables.
 */
@SASScope
public class TableConnectionPanel extends AbstractConnectionPanel
{   
   /**
    * Constructs a panel to display connection information.
    * 
    * @param operation the current import operation
    * @param type the associated connection type for the import type
    */
   public TableConnectionPanel(ImportOperationInterface operation, ConnectionTypeInterface type)
   {
      super(operation, type);
   }
   
   /**
    * Comparator matching source tables to target tables by name and library.
    */
   @SuppressWarnings("unchecked")
   @SASScope
   class TableComparator implements Comparator
   {
      TableComparator()
      {
      }
         
      /**
       * Returns 0 only when a source and a target share a display name and the source's library,
       * after library mapping, carries the same name as the target table's first package. Every
       * other pair yields -1, including reversed argument order and any exception. Only the 0
       * result carries meaning; -1 implies no ordering.
       */
      public int compare(Object obj1, Object obj2)
      {
         if(obj1 instanceof SourceConnectionInterface && obj2 instanceof TargetConnectionInterface)
         {
            SourceConnectionInterface source = (SourceConnectionInterface)obj1;
            TargetConnectionInterface target = (TargetConnectionInterface)obj2;
            
            // The display name should still match.
            if(source.getDisplayName().equals(target.getDisplayName()))
            {
               try
               {
                  // If the same name, can get a handle to the underlying metadata object.
                  CMetadata meta = target.getMetadataObject();                  
                  // Only a physical table has packages to compare against; any other target type
                  // falls through to -1.
                  if(meta != null && meta instanceof PhysicalTable)
                  {                
                     // Force some last custom check based on the source/target library as well.
                     String sourceLibraryName = null;
                     ConnectionPointInterface connection = source.getConnectionPoint();
                     if(connection != null)
                     {
                        // Get a reference to the library as well from the table's mapped value.
                        String library = TableConnectionType.getAssociatedLibraryName(connection);
                        
                        // Check if the library is being mapped...
                        // If it is, we will use the returned name from mapping instead of the default/logical name.
                        ConnectionTypeInterface libraryType = _importOperation.getConnectionType(LibraryConnectionType.getTypeClassName());
                        if(libraryType != null)
                        {
                           // A mapped library takes precedence over the logical name. The source
                           // entry whose display name equals the table's library supplies its
                           // target's display name. For example, if library "A" is mapped to "B",
                           // the target table must sit in a package named "B". A null mapped
                           // target leaves the search running, and no hit falls back to "A".
                           Map libraryMapping = libraryType.getConnectionMapping();
                           if(libraryMapping != null && library != null)
                           {
                              // The name to match should be the solution name.
                              Iterator iter = libraryMapping.keySet().iterator();
                              while(iter.hasNext())
                              {
                                 SourceConnectionInterface sc = (SourceConnectionInterface)iter.next();
                                 if(sc.getDisplayName().equals(library))
                                 {
                                    // Found a match - get the real name.
                                    TargetConnectionInterface tc = (TargetConnectionInterface)libraryMapping.get(sc);
                                    if(tc != null)
                                    {
                                       sourceLibraryName = tc.getDisplayName();
                                       break;
                                    }
                                 }
                              }
                           }
                        }
                        
                        // Default to using logical name.
                        if(sourceLibraryName == null)
                           sourceLibraryName = library;
                     }
                     
                     // Only the first package from getTablePackages(false) counts. A table with no
                     // package gets a null name here and can never match.
                     String targetLibraryName = null;                  
                     PhysicalTable table = (PhysicalTable)meta;
                     List assoc = table.getTablePackages(false);
                     if(assoc != null && assoc.size() > 0)
                     {
                        // Use the first associated package.
                        targetLibraryName = ((CMetadata)assoc.get(0)).getName();
                     }
                     
                     // A null source library name never matches, even when the target side is null
                     // too.
                     if(sourceLibraryName != null && sourceLibraryName.equals(targetLibraryName))
                        return 0; // Technically, equal!
                  }                  
               }
               catch(Exception ex)
               {
                  return -1;
               }
            }
         }
         
         return -1;
      }
   }
   
   /**
    * On the first call with a library connection type present, this always resets, because there
    * is no earlier snapshot. The snapshot is a copy, so later edits to the live mapping show up as
    * a difference on the next pass. A null library mapping keeps the previous snapshot. Without a
    * library connection type, this returns false and leaves the snapshot untouched.
    */
   protected boolean shouldResetTargetSelections()
   {
      boolean reset = false;
      
      // If the connection between library mappings changes, we should reset existing selections.
      ConnectionTypeInterface libraryType = _importOperation.getConnectionType(LibraryConnectionType.getTypeClassName());
      if(libraryType != null)
      {
         // Query the most recent mapping between source/target relationships.
         Map libraryTargetMapping = libraryType.getConnectionMapping();
         
         // Compare the most recent library mapping to see if anything has changed.
         if(_originalParentMapping == null)
         {
            // No earlier mapping to compare against.
            reset = true;
         }
         else
         {
            boolean changesMade = compareTargetMappings(_originalParentMapping, libraryTargetMapping);
            if(changesMade)
            {
               // Libraries are mapped differently - connections between tables should also be remapped.
               reset = true;
            }
         }
         
         // Remember the new source/target relation set for the next pass.
         if(libraryTargetMapping != null)
            _originalParentMapping = new LinkedHashMap(libraryTargetMapping);
      }
      
      return reset;
   }
   
   public String getHelpTopicSuffix()
   {
      return "tableswin";
   }    
   
   public String getPanelBorderLabel()
   {
      return RB.getStringResource("TableConnectionPanel.BorderTitle.txt");
   }   
   
   public String getPanelDescription()
   {
      return RB.getStringResource("TableConnectionPanel.Desc.txt");
   }
   
   public String getDefaultSelectionValue()
   {
      return RB.getStringResource("TableConnectionPanel.NoneSelection.txt");
   }
   
   public String getPanelTitle()
   {
      return RB.getStringResource("TableConnectionPanel.Title.txt");
   }   
}
