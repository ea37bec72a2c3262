package com.ralnoro.metadata.promotion;

import java.util.Map;

/**
 * Told when the objects of a promotion operation have been selected (public type to its items).
 */
public interface ObjectsSelectedListener
{
   void objectsSelected(Map selectedObjects);
}
