package com.ralnoro.workspace.models;

import com.ralnoro.services.information.ServerInterface;

/**
 * Decorates the icons of the simple objects of some types, from what a server tells about them.
 */
public interface ISimpleObjectDecoratorElement extends ISimpleObjectDecorator
{
    void setServer(ServerInterface server);
}
