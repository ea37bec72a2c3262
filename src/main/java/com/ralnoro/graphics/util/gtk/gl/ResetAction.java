package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AResetAction;

/** The reset action of networks drawn on a channel. */
public class ResetAction extends AResetAction {
    public ResetAction(Channel channel) {
        super(channel);
    }

    public Channel getChannel() {
        return (Channel) getGraphicsContext();
    }
}
