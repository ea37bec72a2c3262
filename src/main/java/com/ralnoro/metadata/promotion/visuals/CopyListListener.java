package com.ralnoro.metadata.promotion.visuals;

/**
 * Told when the list of objects copied for a later paste changes.
 */
public interface CopyListListener
{
   void copyListChanged();
}
