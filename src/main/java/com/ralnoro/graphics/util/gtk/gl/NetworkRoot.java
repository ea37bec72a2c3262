package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ANetworkRoot;
import com.ralnoro.graphics.util.gtk.SelectEntry;

import java.awt.Rectangle;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Stack;
import java.util.Vector;

/**
 * The root of a network drawn on a channel: draws it, measures it, picks in it and sets up the
 * channel's view of it.
 */
public class NetworkRoot extends ANetworkRoot {
    private Channel channel;

    public NetworkRoot() {
        this(null);
    }

    public NetworkRoot(Channel channel) {
        super(new Transform());
        this.channel = channel;
    }

    public Channel getChannel() {
        return channel;
    }

    public void build() {
        draw();
    }

    /** Initializes the network and draws it on the root's channel. */
    public void draw() {
        draw(channel);
    }

    /** Initializes the network and draws it on ch with ch's current view. */
    public void draw(Channel ch) {
        if (ch == null)
            return;
        new InitAction(ch).apply(this);
        new BuildAction(ch).apply(this);
    }

    /** The box around the network in its own (scene) coordinates. */
    public BoundingBox computeBoundingBox(Channel ch) {
        new InitAction(ch).apply(this);
        ComputeBoundingBoxAction action = new ComputeBoundingBoxAction(ch);
        ch.glPushMatrix();
        ch.glLoadIdentity();
        action.apply(this);
        ch.glPopMatrix();
        return action.getNetworkBoundingBox();
    }

    /**
     * The drawings that meet the window rectangle, as SelectResults, or null when none does. With
     * unique set, an element's drawing for a value index is reported once; with nearestFirst set,
     * the results run from the nearest (last drawn) to the farthest.
     */
    public Vector select(int x, int y, int width, int height, boolean unique, boolean nearestFirst) {
        if (channel == null)
            return null;
        new InitAction(channel).apply(this);
        BuildAction action = new BuildAction(channel);
        channel.beginSelect(new Rectangle(x, y, Math.max(width, 1), Math.max(height, 1)));
        Stack buffer;
        try {
            action.apply(this);
        } finally {
            buffer = channel.endSelect();
        }
        int[] starts = channel.getHitStarts();
        Vector result = new Vector();
        List seen = new Vector();
        for (int i = 0; i < starts.length; i++) {
            SelectResult sr = new SelectResult(buffer, starts[i]);
            if (sr.getSelectEntry() == null)
                continue;
            if (unique && seen.contains(sr.getSelectEntry()))
                continue;
            seen.add(sr.getSelectEntry());
            result.addElement(new Object[] {sr, Double.valueOf(channel.getHitDepth(i)), Integer.valueOf(i)});
        }
        if (nearestFirst) {
            Collections.sort(result, new Comparator() {
                public int compare(Object a, Object b) {
                    Object[] ha = (Object[]) a, hb = (Object[]) b;
                    int c = ((Double) ha[1]).compareTo((Double) hb[1]);
                    return c != 0 ? c : ((Integer) hb[2]).compareTo((Integer) ha[2]);
                }
            });
        }
        for (int i = 0; i < result.size(); i++)
            result.setElementAt(((Object[]) result.elementAt(i))[0], i);
        return result.isEmpty() ? null : result;
    }

    /** The nearest drawing that meets the window rectangle, or null. */
    public SelectResult selectClosest(int x, int y, int width, int height) {
        Vector v = select(x, y, width, height, true, true);
        return v == null ? null : (SelectResult) v.elementAt(0);
    }

    /**
     * The window outlines of the network's drawings, one SelectableShape for each select entry
     * (the outlines of its primitives joined), or null when the network draws nothing selectable.
     */
    public Vector computeSelectableShapes() {
        if (channel == null)
            return null;
        new InitAction(channel).apply(this);
        channel.beginFeedback();
        List feedback;
        try {
            new BuildAction(channel).apply(this);
        } finally {
            feedback = channel.endFeedback();
        }
        Vector shapes = new Vector();
        Stack lastNames = null;
        for (int i = 0; i < feedback.size(); i++) {
            Object[] f = (Object[]) feedback.get(i);
            Rectangle bounds = (Rectangle) f[0];
            Stack names = (Stack) f[1];
            Stack record = new Stack();
            record.push(Integer.valueOf(names.size() + 1));
            record.addAll(names);
            SelectResult sr = new SelectResult(record, 0);
            SelectEntry entry = sr.getSelectEntry();
            if (entry == null)
                continue;
            // Drawings with the same names (the same element, value and detail, such as one label
            // of an axis) make one shape.
            SelectableShape last = shapes.isEmpty() ? null : (SelectableShape) shapes.lastElement();
            if (last != null && names.equals(lastNames))
                last.add(bounds);
            else
                shapes.addElement(new SelectableShape(sr, bounds));
            lastNames = names;
        }
        return shapes.isEmpty() ? null : shapes;
    }

    public double setObliqueView(BoundingBox box, double factor, double angle, double azimuth, double incline,
            Vec3d focal, boolean fitScreen) {
        if (channel == null || box == null || box.isEmpty())
            return 0;
        Vec3d c = focal != null ? focal : box.getCenter();
        Vec3d s = box.getSize();
        double distance = Math.max(Math.max(s.x, s.y), Math.max(s.z, 1));
        double a = Math.toRadians(angle);
        double shearX = factor * Math.cos(a), shearY = factor * Math.sin(a);
        double hw = s.x / 2 + Math.abs(shearX * s.z / 2), hh = s.y / 2 + Math.abs(shearY * s.z / 2);
        if (fitScreen) {
            double[] vp = channel.glGetDoublev(0);
            double aspect = vp[2] / vp[3];
            if (hw / hh < aspect)
                hw = hh * aspect;
            else
                hh = hw / aspect;
        }
        // The focal point lies at depth -distance in eye space; the window is centred on where the
        // shear moves it.
        double cx = -shearX * distance, cy = -shearY * distance;
        channel.glOblique(cx - hw, cx + hw, cy - hh, cy + hh, 0, distance * 3, factor, angle);
        channel.gluLookAt(c.x, c.y, c.z, distance, azimuth, incline, 0);
        return distance;
    }

    public double setPerspectiveView(BoundingBox box, double fov, double azimuth, double incline) {
        if (channel == null || box == null || box.isEmpty())
            return 0;
        Vec3d c = box.getCenter();
        Vec3d s = box.getSize();
        double radius = Math.max(s.length() / 2, 1e-6);
        double distance = radius / Math.sin(Math.toRadians(fov) / 2);
        double[] vp = channel.glGetDoublev(0);
        channel.gluPerspective(fov, vp[2] / vp[3], distance / 100, distance * 3);
        channel.gluLookAt(c.x, c.y, c.z, distance, azimuth, incline, 0);
        return distance;
    }
}
