package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

/**
 * The top of a network: a composite that initializes and builds the whole network in one call,
 * and sets up the view of the graphics system it draws on.
 */
public abstract class ANetworkRoot extends AComposite {

    protected ANetworkRoot(ATransform xform) {
        super(xform);
    }

    /** Initializes and draws the network. */
    public abstract void build();

    /**
     * Sets an oblique view that shows the box, sheared by factor along angle degrees for depth,
     * centred on the focal point (the box centre when null), scaled to fill the view when
     * fitScreen is set. Returns the resulting view distance.
     */
    public abstract double setObliqueView(BoundingBox box, double factor, double angle, double azimuth, double incline,
            Vec3d focal, boolean fitScreen);

    /**
     * Sets a perspective view of the box with the field of view fov (degrees) from the direction
     * azimuth and incline (degrees). Returns the distance at which the box fills the view.
     */
    public abstract double setPerspectiveView(BoundingBox box, double fov, double azimuth, double incline);
}
