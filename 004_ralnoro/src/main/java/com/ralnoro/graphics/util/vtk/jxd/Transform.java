/*
 * Applies a node's transform to the current matrix of the JXD channel, alongside thin wrappers
 * that push, pop, reset or read that matrix. apply reads translation, center, rotation, scale and
 * scale orientation at the action's value index and emits only the steps that are not identity.
 * The order is translate, move to center, rotate, orient the scale, scale, undo the orientation,
 * move back, so rotation and scale act about the center point.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ATransform;
import com.ralnoro.graphics.util.vtk.Action;
import com.ralnoro.graphics.util.vtk.MissingValueException;

public class Transform
    extends ATransform
{
    public Transform()
    {
    }

    public void push(Action action)
    {
        Channel channel = (Channel) action.getGraphicsContext();
        channel.glPushMatrix();
    }

    public void pop(Action action)
    {
        Channel channel = (Channel) action.getGraphicsContext();
        channel.glPopMatrix();
    }

    public void loadIdentity(Action action)
    {
        Channel channel = (Channel) action.getGraphicsContext();
        channel.glLoadIdentity();
    }

    public void getMatrix(Action action, double[] matrix)
    {
        Channel channel = (Channel) action.getGraphicsContext();
        channel.glGetMatrix(matrix);
    }

    /**
     * Scratch vectors, overwritten on every apply call.
     */
    private Vec3d t = new Vec3d();
    private Vec3d c = new Vec3d();
    private Vec3d axis = new Vec3d();
    private Vec3d sOAxis = new Vec3d();
    private Vec3d s = new Vec3d();

    public void apply(Action action)
        throws MissingValueException
    {
        Channel channel = (Channel) action.getGraphicsContext();

        int i = action.getValueIndex();

        t.x = translateX.getValue(i);
        t.y = translateY.getValue(i);
        t.z = translateZ.getValue(i);
        // Zero vectors and zero angles are skipped, as is a scale whose components are all 1.
        boolean isTranslation = !isZero(t.x, t.y, t.z);

        c.x = centerX.getValue(i);
        c.y = centerY.getValue(i);
        c.z = centerZ.getValue(i);
        boolean isCenter = !isZero(c.x, c.y, c.z);

        axis.x = rotationAxisX.getValue(i);
        axis.y = rotationAxisY.getValue(i);
        axis.z = rotationAxisZ.getValue(i);

        double angle = rotationAngle.getValue(i);
        boolean isRotation = !isZero(angle);

        s.x = scaleX.getValue(i);
        s.y = scaleY.getValue(i);
        s.z = scaleZ.getValue(i);
        boolean isScale = !isZero(s.x - 1.0, s.y - 1.0, s.z - 1.0);

        sOAxis.x = scaleOrientationAxisX.getValue(i);
        sOAxis.y = scaleOrientationAxisY.getValue(i);
        sOAxis.z = scaleOrientationAxisZ.getValue(i);

        double sOAngle = scaleOrientationAngle.getValue(i);
        boolean isScaleOrientation = !isZero(sOAngle);

        if (isTranslation)
        {
            channel.glTranslate(t.x, t.y, t.z);
        }

        if (isCenter)
        {
            channel.glTranslate(c.x, c.y, c.z);
        }

        if (isRotation)
        {
            // Angles are stored in radians and converted to degrees for glRotate, so π/2 becomes
            // 90.
            channel.glRotate(angle * (180/Math.PI), axis.x, axis.y, axis.z);
        }

        // The scale sits between a rotation by sOAngle and its inverse, so it stretches along the
        // rotated axes rather than along x, y and z.
        if (isScaleOrientation)
        {
            channel.glRotate(sOAngle * (180/Math.PI), sOAxis.x, sOAxis.y, sOAxis.z);
        }

        if (isScale)
        {
            channel.glScale(s.x, s.y, s.z);
        }

        if (isScaleOrientation)
        {
            channel.glRotate(-sOAngle * (180/Math.PI), sOAxis.x, sOAxis.y, sOAxis.z);
        }

        // Undoes the earlier move to the center, so the center serves only as the pivot for
        // rotation and scale.
        if (isCenter)
        {
            channel.glTranslate(-c.x, -c.y, -c.z);
        }
    }
}
