package com.ralnoro.metadata.promotion.visuals;

/**
 * A page of a promotion wizard: its title and the name under which the wizard's transitions
 * know it.
 */
public interface WizardPanelInterface
{
   String getPanelTitle();

   String getPanelName();
}
