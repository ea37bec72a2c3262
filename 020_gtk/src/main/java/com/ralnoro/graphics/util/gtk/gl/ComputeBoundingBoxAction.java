/*
 * Supplies the Channel version of the bounding-box action, paired with a ResetAction and reusing
 * the name helpers of BuildAction.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.Element;

/**
 *	This class inherits the common code from AComputeBoundingBoxAction
 *	and implements it for the OpenGL graphics context.
 */
public class ComputeBoundingBoxAction extends AComputeBoundingBoxAction {

	public ComputeBoundingBoxAction(Channel aChannel) {
		super(new ResetAction(aChannel), aChannel);
		// Links the reset action back to this action so each refers to the other.
		getResetAction().setCompanionAction(this);
	}

	public Channel getChannel() {
		return (Channel) getGraphicsContext();
	}

	public static ComputeBoundingBoxAction castComputeBoundingBoxAction(AComputeBoundingBoxAction
																		bBoxAction) {
		return (ComputeBoundingBoxAction) bBoxAction;
	}
	
	public void pushName(Element e) {
		// Pushes the element's name together with the current value index.
		BuildAction.pushName(getChannel(), getValueIndex(), e);
	}

	public void popName(Element e) {
		BuildAction.popName(getChannel(), e);
	}
}
