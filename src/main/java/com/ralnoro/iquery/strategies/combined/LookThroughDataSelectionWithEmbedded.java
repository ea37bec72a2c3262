/*
 * Adds only the look-through method to the embedded-data selection; reading, the base model and
 * the session all come from the superclass.
 */
package com.ralnoro.iquery.strategies.combined;

import com.ralnoro.entities.EntityInterface;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.business.LookThroughDataSelection;
import com.ralnoro.services.session.SessionContextInterface;

/**
 * A look-through data selection read together with the data embedded for it.
 */
public class LookThroughDataSelectionWithEmbedded extends DataSelectionWithEmbedded implements LookThroughDataSelection
{
    public LookThroughDataSelectionWithEmbedded(SessionContextInterface session, IntelligentQueryMetadataServiceInterface metadataService)
    {
        super(session, metadataService);
    }

    public EntityInterface getNonInheritedEntity()
    {
        // The superclass's getEntity always returns null, so this does too.
        return getEntity();
    }
}
