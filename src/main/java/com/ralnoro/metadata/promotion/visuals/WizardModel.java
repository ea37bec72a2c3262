package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.workspace.WATransitionWizardModel;

/**
 * The transition model of the promotion wizards; the connection and substitution pages are added
 * and removed as the objects to import change.
 */
public class WizardModel extends WATransitionWizardModel
{
   /**
    * Unregisters the panel of the given name.
    */
   public void removePanel(String panelName)
   {
      cWizardPanelInfo info = findPanel(panelName);
      if (info != null)
      {
         m_aoPanels.remove(info);
      }
   }
}
