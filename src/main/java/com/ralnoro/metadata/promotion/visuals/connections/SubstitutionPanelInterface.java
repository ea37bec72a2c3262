package com.ralnoro.metadata.promotion.visuals.connections;

import com.ralnoro.metadata.promotion.SubstitutionTypeInterface;

/**
 * The page of a substitution type; made by the import wizard with the constructor
 * (ImportOperationInterface, SubstitutionTypeInterface, List).
 */
public interface SubstitutionPanelInterface extends PromptingPanelInterface
{
   SubstitutionTypeInterface getSubstitutionType();
}
