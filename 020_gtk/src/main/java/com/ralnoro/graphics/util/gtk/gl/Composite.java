/*
 * Groups child elements under a Transform and, when a bounding box is set, clips their rendering
 * to that box.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Bbox;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AComposite;
import com.ralnoro.graphics.util.gtk.MissingValueException;

public class Composite extends AComposite {

	public Composite() {
		super (new Transform());
	}

	/*
	 * A null bounding box is unbounded, so no clipping is applied.
	 * Otherwise the box becomes the clip bounds while the children render.
	 */
	public void render(ABuildAction buildAction) throws MissingValueException {
		if (box == null) {
			super.render(buildAction);
		} else {
			BuildAction ba = BuildAction.castBuildAction(buildAction);
			Channel channel = ba.getChannel();
			// The attribute push is paired with glPopAttrib after the children render, so the clip
			// bounds are set inside the pushed state.
			channel.glPushAttrib(0);
			Vec3d center = box.getCenter();
			Vec3d size = box.getSize();
			// Turns the center-and-size box into min and max corners narrowed to float, e.g.
			// center 5 and size 4 give 3 to 7 on that axis.
			Bbox newClipBbox = new Bbox((float)(center.x - size.x / 2),
										(float)(center.y - size.y / 2),
										(float)(center.z - size.z / 2),
										(float)(center.x + size.x / 2),
										(float)(center.y + size.y / 2),
										(float)(center.z + size.z / 2));
			channel.setClipBounds(newClipBbox);
			super.render(buildAction);
			channel.glPopAttrib();
		}
	}		
}
