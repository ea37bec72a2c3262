package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.swing.visuals.TriStateCheckBox;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

/** 
 *  Import options for the Secured Library "profile". The only option is whether
 *  data is shared.
 *  
 */
public class ImportOptionsPanel extends JPanel 
{
   private TriStateCheckBox _shareDataCheckBox = new TriStateCheckBox();
   private boolean _dataChanged;
   private ImportItemInterface[] _importItems;
   
   /**
    * Default constructor.
    */
   public ImportOptionsPanel() 
   {
      super();
      
      // Initialize the checkbox
      Util.configureMnemonicForButton(_shareDataCheckBox,
            RB.getStringResource("ImportOptionsPanel.ShareDataOption.txt"));
      _shareDataCheckBox.setToolTipText(
            RB.getStringResource("ImportOptionsPanel.ShareDataOption.Tooltip.txt"));
      _shareDataCheckBox.setCycleEnabled(false);
      _shareDataCheckBox.addActionListener(new ActionListener()
      {
         public void actionPerformed(final ActionEvent e)
         {
            // Marks the panel dirty; without this, saveSettings writes nothing back to the items.
            _dataChanged = true;
         }            
      });

      this.setLayout(new GridBagLayout());
      this.add(_shareDataCheckBox, new GridBagConstraints
            (0, 0, 1, 1, 1.0, 0.0, 
             GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
             new Insets(5, 5, 0, 5), 0, 0));
      // The empty filler panel takes all spare vertical space (weighty 1.0), which keeps the
      // checkbox at the top.
      this.add(new JPanel(), new GridBagConstraints
            (0, 1, 1, 1, 1.0, 1.0, 
             GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
             new Insets(0, 0, 0, 0), 0, 0));
   }
   
   /**
    * Sets whether the checkbox component is set to checked / unchecked - based
    * on the collective value of these values in the passed in set of 
    * ImportItemInterface.
    *  
    * @param aItems - Set of ImportItemInterface objects from which we will get 
    *                 the values to use to set the checkbox.
    * @param importHandler -  Handler of the import operation.
    */
   public void populateImportOptions(final ImportItemInterface[] aItems, 
                                     final ImportOperationInterface importHandler) 
   {
      // Kept for saveSettings, which writes to every one of these items.
      _importItems = aItems;
      
      // The option is disabled if any item is in import state STATE_UPDATE.
      boolean enabled = true;
      // An empty array leaves the option enabled.
      for (int i = 0; i < aItems.length; i++) 
      {
         final ImportItemInterface item = aItems[i];
         if (item.getImportState() == ImportItemInterface.STATE_UPDATE) 
         {
            enabled = false;
            break;
         }
      }
      
      if (enabled == false) 
      {
         // A disabled checkbox is forced to 0, the state determineCheckBoxState uses when no item
         // shares data.
         _shareDataCheckBox.setSelectedValue(0);
         _shareDataCheckBox.setEnabled(false);
      } 
      else 
      {
         _shareDataCheckBox.setEnabled(true);
         _shareDataCheckBox.setSelectedValue(determineCheckBoxState(aItems));
      }
   }
   
   /**
    * Returns 2 if all secured library items share data, 0 if none do, and 1
    * otherwise.
    */
   private int determineCheckBoxState(final ImportItemInterface[] items) 
   {
      boolean bAllOn = true;
      boolean bAllOff = true;

      for (int i = 0; i < items.length; i++) 
      {
         // Items of other types are ignored, and if none qualify both flags stay true and the
         // result is 2. For example, one sharing item and one non-sharing item clear both flags,
         // giving 1.
         if (items[i] instanceof SecuredLibraryImportItem) 
         {
            // If not on all or not off all at the same time, mixed.
            final boolean bOn = ((SecuredLibraryImportItem)items[i]).isSharingData();
            bAllOn &= bOn;
            bAllOff &= !bOn;
         }
      }
      if (bAllOn) 
         return 2;
      else if (bAllOff) 
         return 0;
      else 
         return 1;
   }

   /**
    * Saves out any "select all" action which occurred.
    */
   public void saveSettings() 
   {
      // No change?  Get out of here!
      if (!_dataChanged)
         return;
      
      // populateImportOptions must have run first; items that are not a
      // SecuredLibraryImportItem are skipped.
      for (int i = 0; i < _importItems.length; i++) 
         if (_importItems[i] instanceof SecuredLibraryImportItem)
            ((SecuredLibraryImportItem)_importItems[i]).setSharingData(_shareDataCheckBox.isSelected());
      
      // Resetting means a second call writes nothing until the user clicks again.
      _dataChanged = false;
   }
}
