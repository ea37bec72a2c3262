/*
 * List element that reports whether it wraps an actual server component and exposes that
 * component.
 */
package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.metadata.remote.ServerComponent;

public interface ServerComponentListElementInterface extends ListElementInterface {

    public abstract boolean isRealServer();
    public abstract ServerComponent getServerComponent(); 

}
