/*
 * A Swing panel with a single tri-state checkbox that controls whether stored process items carry
 * their source content during export or import. The populate methods store the item array and set
 * the box from the items' include-content flags, and a user click marks the data as changed.
 * saveSettings then writes the box's selected state back to every stored item. It casts each item
 * to the export or import type chosen at construction, so a populate method must run before
 * saveSettings.
 */
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.PromotionPropertiesFile;
import com.ralnoro.swing.visuals.TriStateCheckBox;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

/**
 *
 * This class is the panel used to gather Stored Process-specific properties to 
 * save with a Stored Process logical object.
 */
@SASScope
public class StoredProcessPromotionOptionsPanel extends JPanel
{
   // Members
   private TriStateCheckBox _ckbContent;
   /**
    * True for any promotion type other than 1; it decides whether items are cast to
    * StoredProcessExportItem or to StoredProcessImportItem.
    */
   private boolean _isExport;
   /**
    * Set only by a user action on the checkbox and cleared after saving, so saveSettings leaves
    * the items untouched if the box was never clicked.
    */
   private boolean _dataChanged;
   /**
    * Holds the items from the latest populate call; saveSettings and determineCheckBoxState both
    * read this field rather than any argument.
    */
   private SimpleLogicalObjectInterface[] m_aItems;

   /**
    * Constructs the panel.
    */
   public StoredProcessPromotionOptionsPanel(int iPromotionType)
   {
      _isExport = iPromotionType != 1;

      _ckbContent = new TriStateCheckBox();
      Util.configureMnemonicForButton(_ckbContent, RB.getStringResource("SPPOP.ckbContent.txt"));
      _ckbContent.setToolTipText(RB.getStringResource("SPPOP.ckbContent.ToolTip.txt"));

      _ckbContent.setCycleEnabled(false);

      _ckbContent.addActionListener(new ActionListener()
         {
            public void actionPerformed(ActionEvent e)
            {
               _dataChanged = true;
            }
         });
      
      setLayout(new GridBagLayout());

      add(_ckbContent,
         new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                GridBagConstraints.HORIZONTAL,
                                new Insets(5, 5, 0, 5), 0, 0));

      // An empty panel in the next row takes all spare vertical space, which keeps the checkbox
      // pinned to the top.
      add(new JPanel(),
         new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                GridBagConstraints.BOTH,
                                new Insets(0, 0, 0, 0), 0, 0));
   }


   public void populateExportOptions(ExportItemInterface[] aItems)
   {
      // Must be assigned before determineCheckBoxState runs, because that method reads the field.
      m_aItems = aItems;
      _ckbContent.setSelectedValue(determineCheckBoxState(aItems));
   }
   
   
   public void populateImportOptions(ImportItemInterface[] aItems,
      PromotionPropertiesFile propertiesFile)
   {
      m_aItems = (SimpleLogicalObjectInterface[])(Object)aItems;

      boolean bNoContent = false;

      for(int i = 0; i < aItems.length; i++)
      {
         // Reads the flag exportContent writes as "<id>_ExcludeContent" = "true" for items whose
         // content was left out of the package.
         String exclude = propertiesFile.getProperty(aItems[i].getID() + "_ExcludeContent");
         
         if("true".equals(exclude))
         {
            ((StoredProcessImportItem)aItems[i]).setIncludeContent(false);

            bNoContent = true;
         }
      }
      
      // If any item was exported without content, the box is forced unchecked and disabled; the
      // other items keep their own include flags.
      if(bNoContent)
      {
         _ckbContent.setSelectedValue(0);
         _ckbContent.setEnabled(false);
      }
      else
      {
         _ckbContent.setEnabled(true);
         _ckbContent.setSelectedValue(determineCheckBoxState((SimpleLogicalObjectInterface[])(Object)aItems));
      }
   }
   
   
   public void saveSettings()
   {
      // Returning early keeps each item's flag as it was; otherwise a mixed set would be
      // overwritten with the box's single value.
      if(!_dataChanged)
      {
         return;
      }
      
      // Every item receives the same value, so once the user clicks, a mixed selection becomes all
      // included or all excluded.
      for(int i = 0; i < m_aItems.length; i++)
      {
         if(_isExport)
         {
            ((StoredProcessExportItem)m_aItems[i]).setIncludeContent(_ckbContent.isSelected());
         }
         else
         {
            ((StoredProcessImportItem)m_aItems[i]).setIncludeContent(_ckbContent.isSelected());
         }
      }
      
      // Once settings saved, reset flag indicating modifications need saving...
      _dataChanged = false;
   }
   
   
   private int determineCheckBoxState(SimpleLogicalObjectInterface[] aItems)
   {
      boolean bAllOn = true;
      boolean bAllOff = true;
      
      for(int i = 0; i < m_aItems.length; i++)
      {
         boolean bOn;
         
         if(_isExport)
         {
            bOn = ((StoredProcessExportItem)m_aItems[i]).getIncludeContent();
         }
         else
         {
            bOn = ((StoredProcessImportItem)m_aItems[i]).getIncludeContent();
         }
         
         // Example: flags true and false leave both bAllOn and bAllOff false, so 1 (mixed) is
         // returned; an empty array leaves both true and returns 2.
         bAllOn &= bOn;
         bAllOff &= !bOn;
      }
      
      // 2 = all checked, 0 = all unchecked, 1 = mixed
      if(bAllOn)
      {
         return 2;
      }
      
      if(bAllOff)
      {
         return 0;
      }
      
      return 1;
   }
}
