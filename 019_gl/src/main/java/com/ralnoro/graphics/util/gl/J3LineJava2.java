package com.ralnoro.graphics.util.gl;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;

/**
 * Draws a line or polyline with a BasicStroke built from the line width, cap, join and stipple
 * pattern. Only an unpatterned stroke is kept in stroke for reuse.
 */
class J3LineJava2 extends J3Line {
	private  BasicStroke stroke;

	@Override
	// Java2 rendering of lines
	public void renderAWT(State state, Graphics g) {
		Graphics2D g2 = (Graphics2D) g;

		// A null stroke means the pattern is a single gap, so nothing is drawn.
		Stroke s = computeStroke(state);
		if (s!=null){
			// The previous stroke is put back after drawing so it does not carry over to later
			// primitives. The color is left changed.
			Stroke saveStroke = g2.getStroke();
			g2.setStroke(s);
			g2.setColor(color);
		
			if (vertexCount == 2) {
			// A horizontal or vertical line wider than one pixel is drawn
			// with anti-aliasing turned off while anti-aliasing is on.
				if (state.capabilities[17] && lineWidth > 1 && g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING) == RenderingHints.VALUE_ANTIALIAS_ON
					&& (xpoints[0] == xpoints[1] || ypoints[0] == ypoints[1])) {
					// The hint is switched back to ON afterwards, which matches the value this
					// branch required on entry.
					g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
					g2.drawLine(xpoints[0], ypoints[0], xpoints[1], ypoints[1]);
					g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				} else {
					g2.drawLine(xpoints[0], ypoints[0], xpoints[1], ypoints[1]);
				}
			} else {
				g2.drawPolyline(xpoints, ypoints, vertexCount);
			}
		g2.setStroke(saveStroke);
		}
	
		
		
	}

	/**
	 * The cached stroke is reused only when there is no pattern and the width, cap and join all
	 * match. A patterned stroke is rebuilt on every call.
	 */
	private BasicStroke computeStroke(State state) {
		// code here is to find out what cached stroke to pick
		boolean isPatterned  = stipplePattern !=null && stipplePattern.length>=1;
		BasicStroke bs = stroke;
		// The reverse mappings only yield cap 0–1 and join 0–2. Any other capStyle or joinStyle
		// never matches, so the stroke is rebuilt on every call.
		if (stroke ==null || isPatterned || lineWidth != stroke.getLineWidth()
				|| ((capStyle !=  bs2glEndCap(stroke)))
				|| (joinStyle!=  bs2glJoin(stroke))
				) {
		
			// re-allocate when the style has changed

			if (isPatterned) { // dash needs to be computed.
				float dashPhase = 0;
				float lw = lineWidth;
				int stippleIndex =0;
				// Widths below 1 are stroked at 0.5.
				if ( lineWidth<1) lw = 0.5f;
				if (stipplePattern.length!=1) {
					float[] dashArray;
					// A negative entry is a gap and a positive one is a dash. For example,
					// {-2,3,-1,4} becomes the dash array {3,1,4,2} with phase 8.
					if (stipplePattern[0]<0 && stipplePattern[stipplePattern.length-1]>0) {
						// leading gap: move it to the end of the dash array
						stippleIndex++;
						for (int i = 1; i < stipplePattern.length; i++) {
							dashPhase += Math.abs(stipplePattern[i]);
						}
						dashArray= new float[stipplePattern.length];
						dashArray[stipplePattern.length-1] = Math.abs(stipplePattern[0]);
					} else if (stipplePattern[0]<0 && stipplePattern[stipplePattern.length-1]<0){
						// leading and trailing gaps: merge them into the trailing one
						stipplePattern[stipplePattern.length-1] += stipplePattern[0];
						// This rewrites the field itself, so the merge happens only once. For
						// example, {-2,3,-1} becomes {3,-3}, and later calls see a pattern that
						// starts with a dash.
						int newStipplePattern[] = new int[stipplePattern.length-1];
						System.arraycopy(stipplePattern,1,newStipplePattern,0,stipplePattern.length-1);
						stipplePattern = newStipplePattern;
						dashArray= new float[stipplePattern.length];
					}    else {
						dashArray= new float[stipplePattern.length];
					}
					int dashIndex=0;
					while (stippleIndex<stipplePattern.length) {
						// BasicStroke wants non-negative lengths and treats even slots as dashes
						// and odd slots as gaps. Only the position of an entry carries its
						// meaning, not its sign.
						dashArray[dashIndex] = Math.abs(stipplePattern[stippleIndex]);
						stippleIndex++;	dashIndex++;
					}
					
					// The miter limit is kept at 1 or more because BasicStroke rejects anything
					// smaller.
					bs = new BasicStroke(lw, gl2bsEndCap(capStyle), gl2bsJoin(joinStyle),  Math.max(lineWidth,1), dashArray, dashPhase);
				} else { // no dash
					if (stipplePattern[0] < 0) { // a single gap: don't draw anything
						bs = null;
					} else { // a single dash: solid line
						bs = stroke = new BasicStroke(lw, gl2bsEndCap(capStyle), gl2bsJoin(joinStyle)); // no dash
					}
				}
				// Clearing the cache makes the next call build its stroke again.
				stroke = null; // patterned strokes are not cached
			} else {
				bs = stroke =  new BasicStroke(lineWidth,gl2bsEndCap(capStyle), gl2bsJoin(joinStyle));
			}

		}
		return bs;
	}

	private void setRenderingHints(State state, Graphics2D g) {
		Object value = state.capabilities[13] ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF;
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, value);
	}
	/**
	 * Butt maps to 0 and every other cap maps to 1, the inverse of gl2bsEndCap.
	 */
	private static int bs2glEndCap(BasicStroke stroke){
		switch (stroke.getEndCap()){
		case BasicStroke.CAP_BUTT : return 0; 
		default: 
			return 1;
		}
	}
	/**
	 * Miter maps to 1, round to 2 and anything else to 0, the inverse of gl2bsJoin.
	 */
	private static int bs2glJoin(BasicStroke stroke){
		switch (stroke.getLineJoin()){
		case BasicStroke.JOIN_MITER : return 1; 
		case BasicStroke.JOIN_ROUND : return 2; 
		default: return 0; 
		}
	}
	private static int gl2bsEndCap(int glCapStyle) {
		switch(glCapStyle) {
		case 1 : return BasicStroke.CAP_ROUND;
		default : return BasicStroke.CAP_BUTT;
		}
	}
	private static int gl2bsJoin(int glJoin) {
		switch(glJoin) {
		case 1 : return BasicStroke.JOIN_MITER;
		case 2 : return BasicStroke.JOIN_ROUND;
		default : return BasicStroke.JOIN_BEVEL;
		}
	}
}
