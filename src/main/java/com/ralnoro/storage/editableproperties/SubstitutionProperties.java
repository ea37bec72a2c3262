package com.ralnoro.storage.editableproperties;

/**
 * An object whose values that depend on the server (host names, ports, paths) can be exported as a
 * {@link PropertyList} and replaced on import from a {@link PropertyMap} with the target's values.
 */
public interface SubstitutionProperties {

    /**
     * @return the object's substitutable values, nested by the names of its parts
     */
    PropertyList getSubstitutionProperties() throws UnexpectedSubstitutionException;

    /**
     * Takes the values from the map; names that the map does not hold leave the values as they
     * are.
     */
    void setSubstitutionProperties(PropertyMap map) throws UnexpectedSubstitutionException;
}
