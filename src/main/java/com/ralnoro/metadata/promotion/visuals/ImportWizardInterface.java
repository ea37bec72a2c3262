package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.ImportHandler;

/**
 * A wizard that imports (the import and paste special wizards), as its pages see it.
 */
public interface ImportWizardInterface extends PromotionWizardInterface
{
   ImportHandler getImportHandler();

   /**
    * @return the handler that adds the connection and substitution pages to the wizard
    */
   ConnectionTransitionHandler getConnectionHandler();
}
