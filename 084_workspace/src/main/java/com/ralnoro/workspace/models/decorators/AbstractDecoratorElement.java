/*
 * Holds the server connection that this package's metadata decorators query; setServer must run
 * before decorateIcon, because those subclasses use m_server without a null check.
 */
package com.ralnoro.workspace.models.decorators;

import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.workspace.models.ISimpleObjectDecoratorElement;

public abstract class AbstractDecoratorElement implements ISimpleObjectDecoratorElement
{
    protected ServerInterface m_server;
    
    
    /* (non-Javadoc)
     * @see com.ralnoro.workspace.models.ISimpleObjectDecoratorElement#setServer(com.ralnoro.services.information.ServerInterface)
     */
    public void setServer( ServerInterface server )
    {
        m_server = server;
    }
}
