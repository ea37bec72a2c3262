package com.ralnoro.ibiomatics.ofs.core.type;

import java.util.List;

/**
 * A type of the entities of a domain.
 */
public interface Type {

    public String getName();

    public boolean isContainer();

    /**
     * The types an entity of this type may hold.
     */
    public List getAllowableChildTypes();
}
