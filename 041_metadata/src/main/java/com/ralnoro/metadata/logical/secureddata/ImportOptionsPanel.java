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
 * A panel that can be included on an import options dialog.
 * This panel displays extra options that can be set by the
 * user when importing secured data libraries.
 *
 */
public class ImportOptionsPanel extends JPanel
{
   /**
    * An extra options panel designed to display options for the
    * SecuredLibraryImportItem class.
    */
   public ImportOptionsPanel()
   {
      //Create the share data check box
      _shareDataCheckBox = new TriStateCheckBox();
      Util.configureMnemonicForButton(_shareDataCheckBox,
         RB.getStringResource("ImportOptionsPanel.ShareDataOption.txt"));
      _shareDataCheckBox.setToolTipText(RB.getStringResource("ImportOptionsPanel.ShareDataOption.Tooltip.txt"));
      _shareDataCheckBox.setCycleEnabled(false);
      _shareDataCheckBox.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent e) {
                  // Any click marks the panel dirty, so saveSettings writes even if the user
                  // clicks back to the starting state.
                  _dataChanged = true;
               }
            });

      // Layout for the whole panel
      setLayout(new GridBagLayout());
      add(_shareDataCheckBox, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
         GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
      // The empty filler takes all spare vertical space (weighty 1.0), which keeps the check box
      // pinned at the top.
      add(new JPanel(), new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
         GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
   }

   /**
    * Populate the tri-state check box for the share data option with the
    * appropriate state based on the import items passed in to this method.
    *
    * @param selectedItems Items for which an import options panel needs
    *        to be allocated.
    * @param op The import operation in use.
    */
   public void populateImportOptions(ImportItemInterface[] selectedItems, ImportOperationInterface op)
   {
      // Kept for saveSettings, which writes back to these same items.
      _importItems = selectedItems;

      // Make sure we do not allow the user to change the "Share Data"
      // option when any selected item has import state 2.
      boolean canConfigureSharedDataOption = true;
      for (int i = 0; i < selectedItems.length; i++)
      {
         ImportItemInterface item = selectedItems[i];
         // A single item in import state 2 locks the option for the whole selection.
         if (item.getImportState() == 2)
         {
            canConfigureSharedDataOption = false;
            break;
         }
      }

      if (!canConfigureSharedDataOption)
      {
         // The locked box is forced to 0 and disabled; _dataChanged is not reset here.
         _shareDataCheckBox.setSelectedValue(0);
         _shareDataCheckBox.setEnabled(false);
         return;
      }

      _shareDataCheckBox.setEnabled(true);

      // Set the tri-state check box based on the current state of the
      // import items.
      _shareDataCheckBox.setSelectedValue(determineCheckBoxState(selectedItems));
   }

   /**
    * Determine the appropriate state for the share data check box based on the
    * collection of import items passed in to this method.
    *
    * @return The appropriate state for the check box based on the items in the
    *         given collection: 2 if all on, 0 if all off, otherwise 1.
    */
   private int determineCheckBoxState(ImportItemInterface[] selectedItems)
   {
      boolean bAllOn = true;
      boolean bAllOff = true;

      // Items that are not SecuredLibraryImportItem are skipped; if none qualify, or the array is
      // empty, both flags stay true and the result is 2.
      for (int i = 0; i < selectedItems.length; i++)
      {
         if (selectedItems[i] instanceof SecuredLibraryImportItem)
         {
            boolean bOn = ((SecuredLibraryImportItem)selectedItems[i]).isSharingData();
            bAllOn &= bOn;
            bAllOff &= (!bOn);
         }
      }

      // Example: sharing values true and false clear both flags, giving 1.
      return bAllOn ? 2 :
         bAllOff ? 0 :
         1;
   }

   /**
    * Transfers settings configured using this panel to the appropriate
    * importing item.
    */
   public void saveSettings()
   {
      // Only save if the user changed the option
      if (!_dataChanged)
         return;

      // Every SecuredLibraryImportItem gets the same value; items of other types are skipped.
      for (int i = 0; i < _importItems.length; i++)
      {
         if (_importItems[i] instanceof SecuredLibraryImportItem)
            ((SecuredLibraryImportItem)_importItems[i]).setSharingData(_shareDataCheckBox.isSelected());
      }
      // Reset so a later call without new clicks writes nothing.
      _dataChanged = false;
   }

   private TriStateCheckBox _shareDataCheckBox;
   private boolean _dataChanged;
   private ImportItemInterface[] _importItems;
}
