package com.ralnoro.services.information.metadata.propertybag;

/**
 * The property bag: the members its callers use.
 */
public interface PropertyBagInterface {

}
