/*
 * Drives the channel's matrix stack: push, apply and pop bracket a drawing, and every method does
 * nothing when the action's graphics context is not a Channel.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ATransform;
import com.ralnoro.graphics.util.gtk.Action;
import com.ralnoro.graphics.util.gtk.MissingValueException;

/** A transform applied to the model-view matrix of the action's channel. */
public class Transform extends ATransform {

    private static Channel channel(Action action) {
        Object gc = action.getGraphicsContext();
        return gc instanceof Channel ? (Channel) gc : null;
    }

    public void push(Action action) {
        Channel ch = channel(action);
        if (ch != null)
            ch.glPushMatrix();
    }

    public void apply(Action action) throws MissingValueException {
        Channel ch = channel(action);
        if (ch == null)
            return;
        // Every property is read at the action's current value index, so one transform can place
        // each value differently.
        int i = action.getValueIndex();
        double tx = translateX.getValue(i), ty = translateY.getValue(i), tz = translateZ.getValue(i);
        // Identity steps are skipped. The order translate, rotate, scale matters because the three
        // do not commute. If a value is missing part way through, the steps already issued stay on
        // the matrix until the caller pops.
        if (!isZero(tx) || !isZero(ty) || !isZero(tz))
            ch.glTranslate(tx, ty, tz);
        double angle = rotationAngle.getValue(i);
        if (!isZero(angle))
            ch.glRotate(angle, rotationAxisX.getValue(i), rotationAxisY.getValue(i), rotationAxisZ.getValue(i));
        double sx = scaleX.getValue(i), sy = scaleY.getValue(i), sz = scaleZ.getValue(i);
        if (sx != 1 || sy != 1 || sz != 1)
            ch.glScale(sx, sy, sz);
    }

    public void pop(Action action) {
        Channel ch = channel(action);
        if (ch != null)
            ch.glPopMatrix();
    }

    public void getMatrix(Action action, double[] matrix) {
        Channel ch = channel(action);
        if (ch != null)
            ch.glGetMatrix(matrix);
    }
}
