package com.ralnoro.metadata.promotion.visuals.connections;

/**
 * A page that the import wizard adds for a connection or substitution type; the wizard's
 * transitions know it by its panel name.
 */
public interface PromptingPanelInterface
{
   String getPanelTitle();

   String getPanelName();
}
