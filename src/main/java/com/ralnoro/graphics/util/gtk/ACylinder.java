package com.ralnoro.graphics.util.gtk;

/**
 * A cylinder: a cone whose top has the same radius as its base. radius is the cone's bottomRadius;
 * the top and the side edges may be shown or hidden.
 */
public abstract class ACylinder extends ACone {
    public final NumericProperty radius = bottomRadius;
    public final BooleanProperty topVisible = new BooleanProperty(this, true);
    public final BooleanProperty sideEdgesVisible = new BooleanProperty(this, true);

    protected ACylinder(ATransform xform) {
        super(xform);
        topVisible.setValue(true);
        sideEdgesVisible.setValue(true);
    }
}
