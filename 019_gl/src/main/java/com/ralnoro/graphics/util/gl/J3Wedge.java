/*
 * Declares a Shape subclass that reports zero vertices and whose render and setShape methods take
 * no action.
 */
package com.ralnoro.graphics.util.gl;

import java.awt.Graphics;

class J3Wedge extends Shape {

public J3Wedge() {
  super();
}

public int getVertexCount(State state) { return 0; }

public void render(State state, Graphics bgc) {
} // renderfunc

public void setShape(double x,double y,double innerRadius,double outerRadius,double startAngle,double extentAngle) {
} // setShape
} // J3Wedge
