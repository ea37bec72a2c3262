package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;

import javax.swing.JPanel;

/**
 * Implemented by export and import listeners that offer options for their objects; the wizards
 * show the panel for the selected items and ask it to save the settings.
 */
public interface PromotionOptionsInterface
{
   /**
    * @return the options panel for the items being exported, or null when there are none
    */
   JPanel getOptionsPanel(ExportItemInterface[] items, ExportOperationInterface operation);

   /**
    * @return the options panel for the items being imported, or null when there are none
    */
   JPanel getOptionsPanel(ImportItemInterface[] items, ImportOperationInterface operation);

   /**
    * Keeps the settings that the user made on the options panel.
    */
   void saveSettings();
}
