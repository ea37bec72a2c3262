package com.ralnoro.metadata;

import java.util.List;

/**
 * The objects at the other end of an association of an object of the local metadata model.
 */
public interface AssociationList extends List
{
}
