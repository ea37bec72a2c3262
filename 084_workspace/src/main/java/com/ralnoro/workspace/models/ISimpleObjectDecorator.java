package com.ralnoro.workspace.models;

/**
 * Describes the known interface for decorating an icon from a SimpleObject.
 * Implemented by the ISimpleObjectDecoratorElement interface but can also be
 * used by other interface implementations.
 * 
 * @see ISimpleObjectDecoratorElement
 * @see ISimpleObject
 */
public interface ISimpleObjectDecorator
{
    /**
     * Decorate the icon with additional information for a specific type of AMO
     * represented by the SimpleObject.
     * 
     * @param     icon     The already created icon, this is an optimization 
     *                     so that the icon does not have be created by
     *                     the controller of this class.
     * @param     object   The domain object.
     * @return             true if the decorator was used.
     * 
     * @see DecoratableIcon
     */
    public boolean decorateIcon( DecoratableIcon icon, SimpleObject object );
}
