package com.ralnoro.graphics.util.gl;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

/**
 * Base class for polygon primitives.
 */

class J3Polygon extends VertexSet {

    Point4 wn; // object coordinate normal vector

    Point4 nv; // eye coordinate normal vector

    Point4 wc; // center of the polygon in object coordinates

    Point4 center; // center of the polygon in window coordinates

    boolean light; // true if lighting is enabled

    int edgeWidth; // line edge width for edge color

    /**
     * Copied from the state in computeScreen. When set, drawFill also draws the outline so that
     * edge pixels are covered.
     */
    boolean fillIncludesEdges;

    /**
     * The color after lighting. It equals color when lighting does not apply.
     */
    Color litColor;

    Color edgeColor; // polygon edge color

    Color litColorPerVertex[]; // precomputed lit colors if not computed per-pixel
    
    /**
     * Captured from the state in computeScreen. 1 is points, 2 outlined, 4 filled with edges, 5
     * hollow, 6 hatched, and any other value is a plain fill.
     */
    int fillmode;
    
    /**
    * Texture image to be rendered as part of the fill..
    */
   protected Image texImage;
	private int texEnvMode;

    J3Polygon() {
        super();
        // wc starts at the origin and collects the sum of the vertices in vertex(). end() then
        // turns that sum into the average.
        wc = new Point4(0, 0, 0, 1); // extent of center of polygon
        wn = new Point4();
        nv = new Point4();
        center = new Point4();
        normal = new Point4();
       
    }
/* (non-Javadoc)
 * @see com.ralnoro.graphics.util.gl.Shape#removeAll()
 */
    public void removeAll() {
        super.removeAll();
        // Resetting wc lets the sum start over for the next set of vertices.
        wc.set(0, 0, 0, 1);
    }

    // copies the initialization data to another object
    void copyInit(Shape s) {
        super.copyInit(s);
        J3Polygon p = (J3Polygon) s;
        p.wc = wc.copy();
        p.wn = wn.copy();
        p.nv = nv.copy();
        p.center = center.copy();
        p.normal = normal.copy();
        
    }


    /* (non-Javadoc)
	 * @see com.ralnoro.graphics.util.gl.Shape#getScreenCenter()
	 */
	public Point4 getScreenCenter() {
        return center;
    }

    // compute the object space normal and the center of the polygon;
    // called after all of the vertices of the polygon are specified

    /* (non-Javadoc)
	 * @see com.ralnoro.graphics.util.gl.Shape#end(com.ralnoro.graphics.util.gl.Channel)
	 */
	void end(Channel ch) {
		super.end(ch);
        State state = ch.getState();

        if (state.capabilities[0]) // automatic normal
            wn.set(computeNormal(state, state.winding));
        else {
            // With automatic normals off, the current state normal is used. t = 0 marks it as a
            // direction rather than a point.
            wn.set(state.normal);
            wn.t = 0;
        }

        // This turns the vertex sum into the centroid: a sum of (4,4,0) over 4 vertices gives
        // (1,1,0). With no vertices it divides by zero and gives infinite or NaN coordinates
        // rather than throwing. The scale also changes t, so t is set back to 1.
        wc.scale(1.0 / vertexCount);
        wc.t = 1.0;
    }

    // extrude a polygon into a solid in the direction of the extrusion vector
	Primitive[] extrude(State state) {
       // This changes this polygon before it is copied, so front and back both get the shorter
       // flag list. reverseWinding would map the closing edge to index -1 in any case.
       if(falseEdgeFlagCount>0 && falseEdgeFlagIndex[falseEdgeFlagCount-1]==vertexCount-1)
			falseEdgeFlagCount-- ;// drop the flag on the closing edge
    	
        Primitive p[] = new Primitive[1];

        Point4 v = state.extrusionVector;

        Point4 v1, v2, v3, v4;

        // Both faces are built from copies. This polygon's vertices are left as they were.
        J3Polygon front = (J3Polygon) copy();
        J3Polygon back = (J3Polygon) copy();

        // computeNormal returns state.pt1, and reverseWinding overwrites pt1 as its swap temp. The
        // value is copied into pt5 first so it survives.
        Point4 normal = state.pt5;
        normal.set(computeNormal(state, state.winding));

        // Exactly one face is reversed, so front and back face opposite ways. normal is flipped to
        // stay the front face's normal.
        if (normal.dot(v) > 0) { // front face must point away from the extrusion
            reverseWinding(state, front);
            normal.scale(-1);
        } else {
            reverseWinding(state, back);
        }
        // set the normal for the polygon in object space.
        state.Normal(normal.x, normal.y, normal.z);

        front.end(state.ch);

        Solid solid = new Solid();
        solid.addPolygon2(front);

        p[0] = solid;

        // The back face's vertices are about to move, so its center is summed again from scratch.
        // end() averages it.
        back.wc.set(0, 0, 0, 1);
        for (int i = 0; i < front.vertexCount; i++) {
            back.vertex[i].add(v);
            back.vertex[i].t = 1.0;
            back.wc.add(back.vertex[i]);
        }
        state.Normal(-normal.x, -normal.y, -normal.z);
        back.end(state.ch);

        solid.addPolygon2(back);
        // Extrude the perimeter of the polygon, creating a quadrilateral
        // polygon by connecting a front vertex, its back counterpart, the
        // back's next vertex, and finally the front's next vertex.

        boolean autoNormal = state.capabilities[0];
        // Automatic normals and edge flags are forced for the side walls and restored before
        // returning. end() then uses the normal set explicitly for each wall.
        state.capabilities[0] = false;

        boolean edgeFlag = state.edgeFlag;
        state.edgeFlag = true;

        Point4 nv1 = state.pt3;
        Point4 nv2 = state.pt4;
        int efi=0;
        // Each wall joins front edge vi to the matching back edge. Because one face is reversed,
        // front vertex vi pairs with back vertex vertexCount-1-vi. The edge closing the loop gets
        // no wall.
        for (int vi = 0; vi < front.vertexCount - 1; vi++) {
        	
            // A flagged edge gets no wall. efi only moves forward, which assumes the flag indices
            // are in ascending order.
            if(front.falseEdgeFlagCount>0 && efi<=front.falseEdgeFlagIndex.length-1 && front.falseEdgeFlagIndex[efi]==vi) {
            	efi++;
            } else {
	        	v1 = front.vertex[vi];
	            v2 = back.vertex[back.vertexCount - vi - 1];
	            // Where a front vertex and its back counterpart coincide, as with a zero extrusion
	            // vector, no wall is built.
	            if(v1.x!=v2.x || v1.y!=v2.y || v1.z!=v2.z) {
			            v3 = back.vertex[back.vertexCount - vi - 2];
			            v4 = front.vertex[vi + 1];
			
			
			            J3Polygon p2 = new J3Polygon();
			            p2.vertex(state.ch, v1.x, v1.y, v1.z);
			            p2.vertex(state.ch, v2.x, v2.y, v2.z);
			            p2.vertex(state.ch, v3.x, v3.y, v3.z);
			            p2.vertex(state.ch, v4.x, v4.y, v4.z);
			
			            // The wall normal is the cross product of the two diagonals,
			            // (v3-v1)×(v4-v2). This gives a usable normal even when the quad is not
			            // planar.
			            nv1.set(p2.vertex[2]);
			            nv1.sub(p2.vertex[0]);
			            nv2.set(p2.vertex[3]);
			            nv2.sub(p2.vertex[1]);
			            nv1.cross(nv2);
			            nv1.normalize();
			            state.Normal(nv1.x,nv1.y,nv1.z);
			            p2.end(state.ch);
			            solid.addPolygon(p2);
	            }
            }
        }
        solid.end(state.ch);

        state.capabilities[0] = autoNormal;

        state.edgeFlag = edgeFlag;

        return (p);
    }

    /**
     * <p>
     * Input parameter <code>p</code> must have its vertex and false edge arrays
     * completely populated.
     * <p>
     * State argument is used for scratch (allocation avoidance) purposes only.
     * Parameter <code>p</code> is modified!
     * 
     * @param state
     *            Context state -- self modifying.
     * @param p
     *            Polygon (assumes independent copy data)
     */
    private static void reverseWinding(State state, J3Polygon p) {
        // Reverses the vertex order in place and renumbers the false edge flags to match. It uses
        // state.pt1 and state.scratchInt as scratch.
        int i;
        
		Point4 temp =state.pt1;
	    for (i = 0; i < p.vertexCount / 2; i++) {
	        temp.set(p.vertex[i]);
	        p.vertex[i].set(p.vertex[p.vertexCount - i - 1]);
	        p.vertex[(p.vertexCount - i - 1)].set(temp);
	    }
	    if(p.falseEdgeFlagCount>0) {
	    	// The old flag indices are copied out because the loop writes the new ones over the
	    	// same array.
	    	state.reallocScratchInt(p.falseEdgeFlagCount);// make sure we can handle this
	    	System.arraycopy(p.falseEdgeFlagIndex,0,state.scratchInt,0,p.falseEdgeFlagCount);
	    	// change the edge numbering scheme
	    	int n = p.falseEdgeFlagCount;
	    	int ec =0;
	    	for (i=0; i<n; i++) {
	    		// Edge e joins vertex e and e+1, and after reversal it becomes edge n-2-e. Reading
	    		// the old flags backwards keeps the result ascending. For example, n=5 with flags
	    		// {1,3} gives {0,2}, and the closing edge n-1 maps to -1 and is dropped.
	    		int ei = p.vertexCount-2-state.scratchInt[n-1-i];
	    		if (ei<0) {
	    			 p.falseEdgeFlagCount--;     // Remove edge
	    		} else{
	    			p.falseEdgeFlagIndex[ec++] = ei;
	    		}
	    	}
	    }
    }

    // computes the screen 3D polygon info

    /* (non-Javadoc)
	 * @see com.ralnoro.graphics.util.gl.Shape#computeScreen(com.ralnoro.graphics.util.gl.Channel)
	 */
	public void computeScreen(Channel ch) {
    	 State state = ch.getState();
        TransInfo tr = ch.trans;
        // Rendering settings are captured from the state here. render() uses these values, not
        // whatever the state holds at draw time.
        clip = false;
        fillmode = state.fillmode;
        edgeWidth = state.lineWidth;
        edgeColor = state.edgecolor;
        light = state.capabilities[3];
        fillIncludesEdges = state.capabilities[9];
        // Cleared on every call so a texture from an earlier frame is not reused after texturing
        // is turned off.
        texImage=null;
        if (ch.state.capabilities[10]) { // texturing
        	texImage = ch.state.texImage;
        	 texEnvMode = ch.state.texEnvMode ;
        }
        
        nv.set(wn); // eye coordinate normal vector
        tr.Object2EyeNormal(nv);
        nv.normalize();

        // po represents the extent (point) of the center of the polygon
        // in eye coordinates, used for lighting
        
        Point4 po = ch.state.pt6; // scratch object
        // po is the scratch point state.pt6, so its value only holds until the next user of pt6.
        po.set(wc);
        tr.Object2Eye(po); // transform to eye coordinates

        // clip if we point away from view when they don't want to see backfaces
        if (tr.getProjectionMode() != 2
                && state.capabilities[1] && backFacing(tr.getProjectionMode(), po, nv)) {
            // This returns before super.computeScreen, so the screen arrays still hold old values.
            // render() skips them because clip is set.
            clip = true;
            return;
        }

        // otherwise, we're visible and it makes sense to compute our
        // rectangle and world coordinates.

        super.computeScreen(ch);
        if (clip)
            return;

        center.set(wc);
        tr.Object2Window(center);

        // The screen normal needs dscr, which super.computeScreen fills. That is why the backface
        // test for projection mode 2 comes after it.
        normal.set(computeScreenNormal(ch.state));
        normal.t = 0;

        // with projection mode 2 the backface test uses the screen normal

        if (tr.getProjectionMode() == 2 && state.capabilities[1]
                && backFacing(tr.getProjectionMode(), dscr[0], normal)) {
            clip = true;
            return;
        }

        // at this point we know our polygon isn't all clipped. [it wasn't
        // clipped in the above 'super' call] So, compute all of the coloring
        // information & lighting info.

        Point4 eye = state.pt2;
        eye.set(0, 0, 0, 0);

        litColor = color; // unlit

        // Only fill modes 3, 4 and 6 are lit. Points, outlines and the other modes keep the unlit
        // color.
        if (light && (fillmode == 3 || fillmode == 4 || fillmode == 6)) {

            if (state.isSoftwareRender()) {
                // software rendering with shade model 0 lights each vertex
                if (state.shadeModel == 0) {
                    // The array only ever grows and is reused across frames. This reads
                    // colorPerVertex[i], which must hold at least vertexCount entries.
                    if (litColorPerVertex == null || litColorPerVertex.length < vertexCount) {
                        litColorPerVertex = new Color[vertexCount];
                    }
                    for (int i = 0; i < vertexCount; i++) {
                        litColorPerVertex[i] = state.lightMgr.computeColor(po, nv, eye, colorPerVertex[i]);
                    }
                } else {
                    litColor = state.lightMgr.computeColor(po, nv, eye, color);
                }
            } else { // Graphics lighting rendering
                litColor = state.lightMgr.computeColor(po, nv, eye, color);
            }
        }
    }

    // This returns the transformed screen normal
    final Point4 getNormal() {
        return normal;
    }

    // render a polygon using the current colors, configure for solid or wire
    // frame

    public final void render(State state, Graphics bgc) {
    
        if (clip || vertexCount == 0)
            return;
        		
        // The world clip is applied here and undone by clearWorldClip after drawing.
        Rectangle originalClip = state.applyWorldClip(bgc, clipRect);
		
        if (doPick(state, bgc))
            return;
		if (doFeedback(state, bgc))
			return;
        bgc.setColor(litColor);

        if (state.isSoftwareRender())
            softwareRender(state, bgc);
        else
            awtRender(state, bgc);
        state.clearWorldClip(bgc, clipRect, originalClip);
    }

    // Use awtRendering using the existing J2D support
    private void awtRender(State state, Graphics bgc) {
  
       // Any fill mode not listed, including 3, falls to default and is filled.
       switch (fillmode) {
            case 2: // outlined
                drawOutline(state, bgc, litColor);
                break;

            case 4: // filled with edges

                drawFill(bgc, state);
                bgc.setColor(edgeColor);
                drawOutline(state, bgc, edgeColor);

                break;
            case 6: { // hatch pattern
                drawOutline(state, bgc, color);

                Graphics2D g2 = (Graphics2D) bgc;
                Paint save = g2.getPaint();
                g2.setPaint(state.fillPattern.getHatch45(color));
                bgc.fillPolygon(xpoints, ypoints, vertexCount);
                g2.setPaint(save);
            }
                break;
            case 1: // points
                for (int j = 0; j < vertexCount; j++) {
                    // Each point is a 2x2 oval whose top-left corner is at the vertex.
                    bgc.drawOval(xpoints[j], ypoints[j], 2, 2);
                }
                break;
            default:
                drawFill(bgc, state);
                break;
            case 5: // hollow
                break;
        }
    }

    // Use Software engine for rendering.
    private void softwareRender(State state, Graphics bgc) {
        // depth slope is only computed when depth biasing is on
        if (state.capabilities[16]) {
            // Must compute the X and Y depth changes.
            // Since max should always be >= min, this works.
            double depth = zmax - zmin;
            // w and h are the bounding box size as a fraction of the viewport. For example, a
            // depth range of 0.5 over a box a quarter of the viewport wide gives a slope of 2.
            double w = bbox.width / state.ch.trans.getViewportWidth();
            double h = bbox.height / state.ch.trans.getViewportHeight();

            double maxDepthSlope = Math.max(Math.abs(depth / w), Math.abs(depth / h));

            state.ch.setMaxDepthSlope(maxDepthSlope);// send slope down to the channel, who will notify ScanConvert.
        }

        boolean clockwise = (state.winding == 1);
        clockwise = normal.z > 0 ? clockwise : !clockwise;

        // appearance is shared through the state, so it is rewritten for every polygon before scan
        // conversion.
        state.appearance.color = this.color;
        state.appearance.edgeColor = edgeColor;
        state.appearance.litColor = litColor;
        state.appearance.colorPerVertex = colorPerVertex; // use primitive color data, in state
        state.appearance.litColorPerVertex = litColorPerVertex; //primitive'ed lit colors
        state.appearance.alphaPerVertex = alphaPerVertex; // primitive's alpha
        state.appearance.alpha = alpha; // primitive's alpha
        state.appearance.isLightOn = light;

        switch (fillmode) {
            case 5: // hollow
                break;
            case 1: // points
                state.ch.setPixelType(2);
                for (int j = 0; j < vertexCount; j++) {
                    ScanConvert.bresenhamLine(state, edgeWidth, xpoints[j], ypoints[j], dscr[j].z, litColor, 1,
                            xpoints[j], ypoints[j], dscr[j].z, litColor, 1);
                }
                break;
            case 2: // outlined
                state.ch.setPixelType(1); // outline color.
                drawOutline(state, bgc, litColor);
                break;
            case 4: // filled with edges
                state.ch.setPixelType(0);
                state.scanConvert.drawConcavePolygon(state, vertexCount, dscr, state.appearance);

                state.ch.setPixelType(1); // outline color.
                drawOutline(state, bgc, edgeColor);
                break;
            default:
                state.ch.setPixelType(0);
                state.scanConvert.drawConcavePolygon(state, vertexCount, dscr, state.appearance);
                break;
        }
        // The pixel type is set back to 3 after every mode, including hollow.
        state.ch.setPixelType(3);
    }

    // Fill the interior of the polygon
    protected void drawFill(Graphics g, State state) {
        Graphics2D g2 = (Graphics2D) g;
        // The outline is drawn before the fill so edge pixels are covered, since fillPolygon alone
        // leaves out parts of the boundary.
        if (fillIncludesEdges || (state.capabilities[9] && state.capabilities[8]))
            g2.drawPolygon(xpoints, ypoints, vertexCount);
        g2.fillPolygon(xpoints, ypoints, vertexCount);
        
        if(texImage!=null){
			Paint savePaint = g2.getPaint();
			java.awt.Composite saveComposite = g2.getComposite();
			if ( !(texImage instanceof BufferedImage))
				throw new RuntimeException("Texture images must be of type BufferedImage.");
			 BufferedImage i  =  ( BufferedImage) texImage;
			int w = texImage.getWidth(null);
			int h =  texImage.getHeight(null);
			Rectangle2D r =
			  new Rectangle2D.Double(0, 0, w, h);
			// The texture is anchored at device (0,0), so it tiles from the origin rather than
			// from the polygon.
			TexturePaint tp = new TexturePaint(i, r);
			// Texture mode 3 is drawn as the texture at 50% alpha over the plain fill.
			if ( isModulatedTexture()) {
				 // half alpha instead of modulate.
				AlphaComposite ac =  java.awt.AlphaComposite.getInstance(
						java.awt.AlphaComposite.SRC_OVER, 0.5f);
				g2.setComposite(ac);
			}
			g2.setPaint(tp);
			g2.fillPolygon(xpoints, ypoints, vertexCount);
			g2.setPaint(savePaint);
			g2.setComposite(saveComposite);

        }
        
    }

    private boolean isModulatedTexture() {
		return texImage!=null && texEnvMode == 3;
	}

    
    // Outline the polygon
    protected void drawOutline(State state, Graphics g, Color color) {

       
        // Edge e joins vertex e and e+1. The loop draws the edge ending at vertex i unless e+1 ==
        // i is the next flag, which needs the flags in ascending order.
        if (falseEdgeFlagCount != 0) {
            // Use line segments to draw, skipping flagged edges
            int from, to;
            from = 0;
            to = 1;
            int ei=0;
            for (int i = 1; i < vertexCount; i++) {
                if(ei<falseEdgeFlagIndex.length && falseEdgeFlagIndex[ei]+1==i){
                	ei++;
                } else if (state.isSoftwareRender()) {
                    ScanConvert.bresenhamLine(state, edgeWidth, xpoints[from], ypoints[from], dscr[from].z, color, 1,
                            xpoints[to], ypoints[to], dscr[to].z, color, 1);
                } else {
                    g.drawLine(xpoints[from], ypoints[from], xpoints[to], ypoints[to]);
                }
                from++;
                to++;
            }
            // The closing edge is drawn only when the first and last points differ and the last
            // flag is not on that edge.
            if ((xpoints[0] != xpoints[vertexCount - 1] || ypoints[0] != ypoints[vertexCount - 1]) && falseEdgeFlagIndex[falseEdgeFlagCount-1]!=vertexCount-1) {
                if (state.isSoftwareRender())
                    ScanConvert.bresenhamLine(state, edgeWidth, xpoints[vertexCount - 1], ypoints[vertexCount - 1], dscr[vertexCount - 1].z, color, 1,
                            xpoints[0], ypoints[0], dscr[0].z, color, 1);
                else
                    g.drawLine(xpoints[0], ypoints[0], xpoints[vertexCount - 1], ypoints[vertexCount - 1]);
            }
        } else {
            if (state.isSoftwareRender()) {
                for (int from = 0; from < vertexCount; from++) {
                    // The modulo wraps the last vertex back to vertex 0, which closes the outline.
                    int to = (from + 1) % vertexCount;
                    ScanConvert.bresenhamLine(state, edgeWidth, xpoints[from], ypoints[from], dscr[from].z, color, 1,
                            xpoints[to], ypoints[to], dscr[to].z, color, 1);
                }
            } else {
                g.drawPolygon(xpoints, ypoints, vertexCount);
                // Draw the closing edge from last to first as well
                g.drawLine(xpoints[0], ypoints[0], xpoints[vertexCount - 1], ypoints[vertexCount - 1]);
            }
        }
    }

    // adds the next vertex to the list of vertices
    // note: we override VertexSet method so we can accumulate vertices
    final void vertex(Channel ch, double x, double y, double z) {
        // Each vertex is added to wc so that end() can average them into the center.
        super.vertex(ch, x, y, z);

        // kludge to determine the extent/center of this polygon
        wc.add(vertex[vertexCount - 1]);
    }

    // check to see if it's facing toward us or away, based on the projection mode
    protected final boolean backFacing(int projectionMode, Point4 p, Point4 n) {

        // Mode 1 tests the eye point against the normal. Mode 2 tests the screen normal's z. Other
        // modes treat a negative eye-normal z as facing away.
        return (projectionMode == 1) ? (p.dot(n) >= 0.0)
                : (projectionMode == 2) ? (n.z >= 0.0) : (n.z < 0.0);
    }

    // this normal can be used for lighting computations...

    protected final Point4 computeNormal(State state, int winding) {
        // The result is state.pt1, which the next computeNormal or computeArea call overwrites, so
        // callers must copy it. With winding 1 it is flipped.
        Point4 n = computeNormal(state, false);
        n.t = 0;
        n.normalize();
        if (winding == 1)
            n.scale(-1);
        return n;
    }

    protected final Point4 computeScreenNormal(State state) {
        Point4 n = computeNormal(state, true);
        n.t = 1;
        n.normalize();
        if (state.winding == 1)
            n.scale(-1);
        return n;
    }

    // compute normal for window coordinates (if screen is true) : can be used
    // for determination for 2D backface checks or 3D backface checks
    // depending if screen coordinates are used or not.

    protected final Point4 computeNormal(State state, boolean screen) {
        // With fewer than three vertices the result is the zero vector.
        Point4 faceNormal = null;

        switch (vertexCount) { // switch on number of vertices

            // degenerate cases

            case 0:
            case 1:
            case 2:

                faceNormal = state.pt1;
                faceNormal.set(0, 0, 0, 0);
                break;

            // 3 + vertex cases use the area vector

            case 3:

                faceNormal = computeArea(state, screen);
                break;

            case 4:

                faceNormal = computeArea(state, screen);

                break;

            default:

                faceNormal = computeArea(state, screen);
                break;
        } // end switch
        return faceNormal;
    }

    // computes using doubles the approx. 1/2 area of a polygon in the x,y,z
    // planes
    // using the Shoelace Formula

    protected final Point4 computeArea(State state, boolean screen) {
        int i;
        Point4 area = state.pt1;
        area.set(0, 0, 0, 0);
        for (i = 0; i < vertexCount; i++) {
            int next = (i == vertexCount - 1) ? 0 : i + 1;
            Point4 p1 = screen ? dscr[i] : vertex[i];
            Point4 p2 = screen ? dscr[next] : vertex[next];
            // Each component is the signed area projected onto a coordinate plane. For the square
            // (0,0),(1,0),(1,1),(0,1) at z=0 this gives (0,0,1).
            area.x += ((p2.z - p1.z) / 2.0) * (p1.y + p2.y);
            area.y += ((p2.x - p1.x) / 2.0) * (p1.z + p2.z);
            area.z += ((p2.x - p1.x) / 2.0) * (p1.y + p2.y);
        }
        // After this sign change, a counterclockwise outline in x-y gives a positive z.
        area.z *= -1;
        return area;
    }


    public boolean pick(State state, Graphics gc, Rectangle aperture) {
        // A clipped polygon never picks.
        if (clip) {
            return false;
        }
        return intersects(state, aperture);
    }

    /**
     * Returns true if this point in inside this polygon
     * 
     * @param x horizontal point coordinate
     * @param y vertical point coordinate
     * @return true if X,Y inside polygon
     */
    final boolean inside(int x, int y, State state) {
        return VertexSet.inside(x, y, xpoints, ypoints, vertexCount, falseEdgeFlagIndex, falseEdgeFlagCount, state);
    }

    /**
     * <p>
     * Returns true if the specified rectangle intersects this polygon.
     * 
     * @param aperture The rectangular region to be tested for intersection
     * @return true if aperture intersects polygon.
     */
	final boolean intersects(State state, Rectangle aperture) {
        // The cheap bounding box test rejects the aperture before the exact polygon test runs.
        if (!aperture.intersects(bbox)) {
            return false;
        }
        return VertexSet.apertureIntersectsPolygon(state, aperture, xpoints, ypoints, vertexCount,
                falseEdgeFlagIndex, falseEdgeFlagCount);
    }
}
