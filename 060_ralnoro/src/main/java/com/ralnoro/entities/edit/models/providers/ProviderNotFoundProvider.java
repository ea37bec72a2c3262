package com.ralnoro.entities.edit.models.providers;

import java.util.HashMap;
import java.util.Map;

/**
 * ProviderNotFoundProvider --
 * Dynamic Values Provider that always returns an empty map of values.
 *
 */

public class ProviderNotFoundProvider implements DynamicValuesProviderInterface {
    /**
     * The argument is ignored. A new map is returned on each call, so callers may modify it
     * freely.
     */
    @Override
    public Map getMapOfValues(Object arg) {
        return new HashMap();
    }
}
