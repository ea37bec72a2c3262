/*
 * Draws the rectangle with Java2D on the non-software path. computeScreen runs the base step, then
 * converts any texture to a BufferedImage and stores it back in the state, as drawFill's
 * TexturePaint needs one. awtRender calls this class's own drawFill and drawOutline, while the
 * base class's private software path stays as it is. setColorGradient folds the gradient alphas
 * into the colors, since GradientPaint takes its alpha from them.
 */
package com.ralnoro.graphics.util.gl;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Stroke;
import java.awt.TexturePaint;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

class J3RectangleJava2 extends J3Rectangle {

public J3RectangleJava2() {
}
/**
 * Compute coordinates of rectangle as mapped to screen.
 * @param ch channel for rendering into.
 */
public void computeScreen(Channel ch) {
  int w,h;
  super.computeScreen(ch);
  if(texImage!=null) {
    if(!(texImage instanceof BufferedImage)) {
      w=texImage.getWidth(null); h=texImage.getHeight(null);
      // TYPE_INT_RGB holds no alpha channel.
      BufferedImage bufferedImage=new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
      bufferedImage.getGraphics().drawImage(texImage,0,0,null);
      texImage=bufferedImage;
      // Stored back in the state so that later computeScreen calls find a BufferedImage and skip
      // this copy.
      ch.state.texImage=bufferedImage;
    }// if !(texImage instanceof BufferedImage)
  } // if texImage!=null
} // computeScreen
protected void awtRender(State state, Graphics bgc) {
  // fillmode,color,edgecolor
  switch(fillmode) {
   default:
       drawFill(state,bgc);
       break;
    case 6: // hatch
        {
          Graphics2D g2 = (Graphics2D) bgc;
          bgc.setColor(color);  // edge
          drawOutline(state,bgc);
          // The outline is drawn first. For rectangles 4 pixels wide or less the hatch is left out
          // and only the outline shows; otherwise the hatch covers the whole bbox, including the
          // outline.
          if(bbox.width<=4) return;
          Paint save = g2.getPaint();
          g2.setPaint(state.fillPattern.getHatch45(color));
          bgc.fillRect(bbox.x,bbox.y,bbox.width,bbox.height);
          g2.setPaint(save);
          break;
      }
   case 2: // outline only
       bgc.setColor(color);  // edge
       drawOutline(state,bgc);
       break;
    case 4: // fill and outline
       drawFill(state,bgc);
       bgc.setColor(edgeColor);  // edge
       drawOutline(state,bgc);
       break;
    case 5: break; // nothing drawn
  }
} // awtRender

public void setColorGradient(ColorGradient colorGradient) {
  super.setColorGradient(colorGradient); // sets up local copy of gradient
  if(colorGradient==null) return;
  // Alpha 1.0 keeps the given Color; any other value builds a new Color with alpha scaled to 0–255
  // and truncated, so 0.5 becomes 127.
  if(this.colorGradient.alpha1!=1.0f) {
    this.colorGradient.color1=new Color(
       colorGradient.color1.getRed(),colorGradient.color1.getGreen(),
       colorGradient.color1.getBlue(),(int)(colorGradient.alpha1*255.0f));
  }
  if(this.colorGradient.alpha2!=1.0f) {
    this.colorGradient.color2=new Color(
       colorGradient.color2.getRed(),colorGradient.color2.getGreen(),
       colorGradient.color2.getBlue(),(int)(colorGradient.alpha2*255.0f));
  }
}

//-------------------------------------------------------------
private static final BasicStroke lineWidthOne = new BasicStroke(1.0f);
private static final BasicStroke lineWidthTwo = new BasicStroke(2.0f);
private static final BasicStroke lineWidthThree = new BasicStroke(3.0f);
private static final BasicStroke lineWidthFour = new BasicStroke(4.0f);

private void drawOutline(State state,Graphics bgc) {
BasicStroke bs;
  // Widths 1 to 4 use the shared stroke constants; any other width gets a new BasicStroke on each
  // call.
  switch(state.lineWidth) {
    case 1: bs=lineWidthOne; break;
    case 2: bs=lineWidthTwo; break;
    case 3: bs=lineWidthThree; break;
    case 4: bs=lineWidthFour; break;
    default:
      bs =new BasicStroke(state.lineWidth);
  }
  Graphics2D g2 = (Graphics2D) bgc;
  Stroke save = g2.getStroke();
  g2.setStroke(bs);
  // Width and height minus one make the stroked outline cover the same pixels as fillRect, and the
  // previous stroke is restored afterwards.
  bgc.drawRect(bbox.x,bbox.y,bbox.width-1,bbox.height-1);
  g2.setStroke(save);
} // drawOutline

private void drawFill(State state,Graphics bgc) {
  // When isDecalTexture holds (a texture in mode 2), the color fill is skipped and only the
  // texture is painted.
  if(!isDecalTexture()) {
    if(!gradientFill) {
      bgc.setColor(color); // fill
      bgc.fillRect(bbox.x,bbox.y,bbox.width,bbox.height);
    } else {
      Graphics2D g2= (Graphics2D) bgc;
      Paint save= g2.getPaint();
      GradientPaint gp;
      // Unlisted directions fall to the vertical default; unlike the software path, directions 2
      // and 3 draw diagonal gradients here.
      switch(colorGradient.direction) {
        default: // vertical
          gp=new GradientPaint(bbox.x,bbox.y,colorGradient.color1,bbox.x,bbox.y+bbox.height,colorGradient.color2);
          break;
        case 0: // horizontal
          gp=new GradientPaint(bbox.x,bbox.y,colorGradient.color1,bbox.x+bbox.width,bbox.y,colorGradient.color2);
          break;
        case 2: // diagonal, bottom left to top right
          gp=new GradientPaint(bbox.x,bbox.y+bbox.height,colorGradient.color1,bbox.x+bbox.width,bbox.y,colorGradient.color2);
          break;
        case 3: // diagonal, top left to bottom right
          gp=new GradientPaint(bbox.x,bbox.y,colorGradient.color1,bbox.x+bbox.width,bbox.y+bbox.height,colorGradient.color2);
          break;
      }// switch
      g2.setPaint(gp);
      bgc.fillRect(bbox.x,bbox.y,bbox.width,bbox.height);
      g2.setPaint(save);
    }
  } // if !isDecalTexture()
  if(texImage==null) return;
  Graphics2D g2 = (Graphics2D) bgc;
  Paint savePaint = g2.getPaint();
  Composite saveComposite = g2.getComposite();
  // computeScreen converts the texture beforehand; a non-BufferedImage here raises a
  // RuntimeException.
  if(!(texImage instanceof BufferedImage))
    throw new RuntimeException("Texture images must be of type BufferImage.");
  BufferedImage i=(BufferedImage) texImage;
  Rectangle2D tr;
  // Style 4 stretches one copy over bbox; any other style repeats the image at its own size,
  // anchored at (bbox.x, bbox.y).
  if(texEnvStyle==4) {
    // Stretch the texture over the whole rectangle
    tr= new Rectangle2D.Double(bbox.x, bbox.y, bbox.width, bbox.height);
  } else {
    int w=texImage.getWidth(null),h=texImage.getHeight(null);
    tr= new Rectangle2D.Double(bbox.x, bbox.y, w, h);
  }
  TexturePaint tp = new TexturePaint(i,tr);
  // Mode 3 paints the texture at half opacity over the fill drawn above.
  if(isModulatedTexture()) {
    AlphaComposite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER,0.5f);
    g2.setComposite(ac);
  }
  g2.setPaint(tp);
  bgc.fillRect(bbox.x,bbox.y,bbox.width,bbox.height);
  g2.setPaint(savePaint);
  // Paint and composite are both restored so the blend does not affect later drawing.
  g2.setComposite(saveComposite);
} //drawFill

private boolean isDecalTexture() {
  return texImage!=null&&texEnvMode==2;
}
private boolean isModulatedTexture() {
  return texImage!=null&&texEnvMode==3;
}
} // J3RectangleJava2
