/*
 * Ties the init action to a Channel: the channel is its graphics context, and getChannel and
 * castInitAction cast back to the concrete types.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AInitAction;

/** The init action of networks drawn on a channel. */
public class InitAction extends AInitAction {
    public InitAction(Channel channel) {
        super(channel);
    }

    public Channel getChannel() {
        return (Channel) getGraphicsContext();
    }

    public static InitAction castInitAction(AInitAction initAction) {
        return (InitAction) initAction;
    }
}
