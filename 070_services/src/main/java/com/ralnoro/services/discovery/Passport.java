/*
 * Keeps the set of discovery service ids already recorded, and lets a caller test for an id and
 * stamp it in one call.
 */
package com.ralnoro.services.discovery;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

final class Passport 
implements PassportInterface, Serializable
{
    private static final long serialVersionUID = 6100860063523013459L;

    private final Set _passport = new HashSet(5);
    
    public void clear() {
        _passport.clear();
    }

    public boolean containsId(String discoveryServiceId) {
        boolean containsId = containsId(discoveryServiceId, false);
        
        return containsId;
    }
    
    /**
     * Returns whether the id was present before this call; when stamping, an absent id is added,
     * so two calls give false then true. A null id is never stored.
     */
    public boolean containsId(String discoveryServiceId, boolean stampPassport) {
        boolean containsId = _passport.contains(discoveryServiceId);

        if (stampPassport == true && containsId == false) {
            addId(discoveryServiceId);
        }
        
        return containsId;
    }
    
    public final void addId(String discoveryServiceId) {
        if (discoveryServiceId != null)
            _passport.add(discoveryServiceId);
    }

    public final void removeId(String discoveryServiceId) {
        if (discoveryServiceId != null)
            _passport.remove(discoveryServiceId);
    }
}
