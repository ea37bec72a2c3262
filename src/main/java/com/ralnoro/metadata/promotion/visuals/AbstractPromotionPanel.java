package com.ralnoro.metadata.promotion.visuals;

import javax.swing.JPanel;

/**
 * A details component of the promotion wizards' pages (dependencies, options, properties): shown
 * in a tab under its label and loaded with the selection it describes.
 */
public abstract class AbstractPromotionPanel extends JPanel
{
   /**
    * @return the tab label, with the mnemonic marked by &amp;
    */
   public abstract String getLabel();

   /**
    * Shows the given selection.
    *
    * @param sourceData the selected source object(s)
    * @param targetData the target they are mapped to, or null
    */
   public abstract void loadComponent(Object sourceData, Object targetData);
}
