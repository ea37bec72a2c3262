/*
 * A DependenciesPanel that passes its listener and export operation to the superclass and supplies
 * its own label, prompt texts and dependency type.
 */
package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.ExportOperationInterface;

// Displays the used by dependent objects.
public class UsedByPanel extends DependenciesPanel
{
   private static final String SELECT_ITEM_LABEL = RB.getStringResource("UsedByPanel.SelectItem.txt");
   private static final String NOT_AVAILABLE_LABEL = RB.getStringResource("UsedByPanel.NotAvailable.txt");

   public UsedByPanel (DependenciesListener listener, ExportOperationInterface exportOperation)
   {
      super(listener, exportOperation);
   }

   public String getLabel()
   {
      return RB.getStringResource("UsedByPanel.Label.txt");
   }

   /**
    * With items selected it shows the not-available text; with none selected it shows the prompt
    * to select an item.
    */
   protected void displayLabel (boolean itemsSelected)
   {
      displayLabel(itemsSelected ? NOT_AVAILABLE_LABEL : SELECT_ITEM_LABEL);
   }

   protected int getDependencyType()
   {
      return 1;
   }
}
