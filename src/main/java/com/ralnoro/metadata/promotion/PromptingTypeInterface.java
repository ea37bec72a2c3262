package com.ralnoro.metadata.promotion;

/**
 * A kind of import setting that the import wizard prompts for on a panel of its own: connections
 * to map and substitution values to enter.
 */
public interface PromptingTypeInterface
{
   /**
    * @return the name of the type as the user sees it
    */
   String getLocalizedTypeName();

   /**
    * @return the fully qualified class name of the panel that prompts for this type
    */
   String getPanelName();
}
