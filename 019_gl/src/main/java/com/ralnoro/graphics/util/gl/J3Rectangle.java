/*
 * Draws an axis-aligned rectangle given by two world-space corners. setCorners stores the corners,
 * and computeScreen must run before render or pick: it transforms the corners to window space,
 * rounds them into the inherited bbox, and copies fill mode, edge color and texture settings from
 * the channel's state. render then draws either with plain AWT calls or, when the state selects
 * software rendering, pixel by pixel through state.ch.plant in fill, texture, shadow and outline
 * steps. getScreenCoords and pick also work only from bbox.
 */
package com.ralnoro.graphics.util.gl;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.image.PixelGrabber;

class J3Rectangle extends Shape {

protected Point4[]     world=new Point4[2];  // Coordinates of rectangle in scene.
protected Point4[]     screen=new Point4[2]; // Coordinates of rectangle on screen.
protected int          fillmode;             // Fill mode.
protected boolean      gradientFill;         // Fill with gradient.
/**
 * Owned copy filled by setColorGradient; it stays null until the first non-null gradient, and it
 * is kept but not read once gradientFill turns false.
 */
protected ColorGradient colorGradient=null;
protected Color        edgeColor;            // Edge color.
/**
 * computeScreen clears this on each call and sets it again only while state capability 10 is on.
 */
protected Image               texImage;      // Texture Image
protected int                texEnvMode;     // Texture environment mode
protected int                texEnvStyle;    // Texture placement style

public J3Rectangle() {
  super();
  // The point objects are allocated once here, and computeScreen overwrites them in place.
  world[0]=new Point4(); world[1]=new Point4();
  screen[0]=new Point4(); screen[1]=new Point4();
}

/**
 * Always four, matching the four corners that getScreenCoords writes.
 */
public int getVertexCount(State state) { return 4; }

/**
 * Returns the transformed first corner as computeScreen left it, not the midpoint of the
 * rectangle.
 */
public Point4 getScreenCenter() {
  return screen[0];
}

public Point4[] getScreenCoords(State state) {
  // Writes into the state's shared point array instead of a new one, so the returned contents
  // change on the next call that uses it; the array needs at least four allocated points. Corners
  // go around from (bbox.x,bbox.y), with z set to 0.
  Point4[] t=state.ptArray;
  t[0].x=bbox.x; t[0].y=bbox.y; t[0].z=0;
  t[1].x=bbox.x+bbox.width; t[1].y=bbox.y; t[1].z=0;
  t[2].x=bbox.x+bbox.width; t[2].y=bbox.y+bbox.height; t[2].z=0;
  t[3].x=bbox.x; t[3].y=bbox.y+bbox.height; t[3].z=0;
  return t;
}

/**
 * Render the rectangle.
 * @param state current state.
 * @param bgc graphics context for drawing.
 */
public final void render(State state, Graphics bgc) {
  // computeScreen sets clip to false; while clip is set, nothing is drawn.
  if(clip) return;
  if(bgc==null) return;

  // The original clip returned here is handed back to clearWorldClip after drawing.
  Rectangle origClip=state.applyWorldClip(bgc,clipRect);

  // When doPick or doFeedback reports true, the call ends here and nothing is drawn.
  if(doPick(state,bgc)) return;
  if(doFeedback(state,bgc)) return;
  if(state.isSoftwareRender()) {
    softwareRender(state,bgc);
  } else {
    awtRender(state,bgc);
  }

  state.clearWorldClip(bgc,clipRect,origClip);
} // renderfunc

/**
 * Render rectangle in JAVA AWT
 * @param state GL state
 * @param bgc graphics context
 */
protected void awtRender(State state, Graphics bgc) {
  // Fill modes not listed fall to the default and get a plain fill.
  switch(fillmode) {
    default:
       bgc.setColor(color); // fill
       bgc.fillRect(bbox.x,bbox.y,bbox.width,bbox.height);
       break;
    case 6: // hatch
        {
          Graphics2D g2 = (Graphics2D) bgc;
          Paint save = g2.getPaint();
          // The hatch paint replaces the current paint only for this fillRect; restoring it leaves
          // later drawing on the caller's paint.
          g2.setPaint(state.fillPattern.getHatch45(color));
          bgc.fillRect(bbox.x,bbox.y,bbox.width,bbox.height);
          g2.setPaint(save);
          break;
      }
    case 2: // outline only
       bgc.setColor(color);   // edge
       // drawRect covers width+1 by height+1 pixels, so subtracting one puts the outline on the
       // same pixels as fillRect: a bbox width of 10 spans x to x+9.
       bgc.drawRect(bbox.x,bbox.y,bbox.width-1,bbox.height-1);
       break;
    case 4: // fill and outline
       bgc.setColor(color); // fill
       bgc.fillRect(bbox.x,bbox.y,bbox.width,bbox.height);
       bgc.setColor(edgeColor); // edge
       bgc.drawRect(bbox.x,bbox.y,bbox.width-1,bbox.height-1);
       break;
    case 5: break; // nothing drawn
  }
} // awtRender

private void softwareRender(State state,Graphics bgc) {
  // Order matters here: the texture is planted over the fill, the shadow falls outside the
  // rectangle, and the outline comes last so it stays on top. Mode 6 takes the same path as the
  // default, so no hatch is drawn in this path.
  switch(fillmode) {
    default:
       drawFill(state,bgc);
       drawTexture(state,bgc);
       drawShadow(state,bgc);
       break;
    case 6:
       drawFill(state,bgc);
       drawTexture(state,bgc);
       drawShadow(state,bgc);
       break;
    case 4:
       drawFill(state,bgc);
       drawTexture(state,bgc);
       drawShadow(state,bgc);
       drawOutline(state,bgc,edgeColor);
       break;
    case 2:
       drawOutline(state,bgc,color);
       break;
    case 5: break;
  }
}// softwareRender

/**
 * Draws a soft shadow as two strips outside the rectangle, one below it and one to its right,
 * offset by shadowOffsetX and shadowOffsetY, with alpha fading linearly from 0.8 toward 0.01 away
 * from the edge.
 */
private void drawShadow(State state,Graphics bgc) {
int x,y,extra;
   if(!shadowEnabled) return;
   float aInitial=0.8f;
   float aEnd=0.01f;
   int width,height;
   float aInc;
   float a,r,g,b;
   width=bbox.width;
   y=0;
   height=shadowOffsetY;
   // Example: shadowOffsetY 4 gives aInc -0.1975, so the four rows get alpha 0.8, 0.6025, 0.405
   // and 0.2075.
   aInc=(aEnd-aInitial)/((float)height);
   a=aInitial;
   r=((float)state.shadowColor.getRed())/256.0f;
   g=((float)state.shadowColor.getGreen())/256.0f;
   b=((float)state.shadowColor.getBlue())/256.0f;

   for(;y<height;y++) {
     // Smooth the shadow
     extra=(y>shadowOffsetX)?shadowOffsetX:y;
     x=0;
     for(;x<width-shadowOffsetX+extra;x++) {
       state.ch.plant(bbox.x+shadowOffsetX+x,bbox.y+bbox.height+y,0,a,r,g,b);
     }
     a+=aInc;
   }
   // Right strip: one column per pixel of shadowOffsetX, starting shadowOffsetY below the top.
   // Each column is one pixel longer than the previous one, up to shadowOffsetY-1 extra, so the
   // strip reaches down into the lower strip's rows.
   width=shadowOffsetX;
   height=bbox.height;
   aInc=(aEnd-aInitial)/((float)width);
   a=aInitial;
   x=0;
   for(;x<width;x++) {
      // Smooth the shadow
      extra=(x>shadowOffsetY-1)?shadowOffsetY-1:x;
      y=0;
     for(;y<height-shadowOffsetY+1+extra;y++) {
       state.ch.plant(bbox.x+bbox.width+x,bbox.y+shadowOffsetY+y,0,a,r,g,b);
     }
     a+=aInc;
   }
}

private void drawFill(State state,Graphics bgc) {
  // Only modulated textures are drawn over a fill
  if(texImage!=null) {
    // Any other texture mode skips the fill entirely and leaves drawTexture to cover the
    // rectangle.
    if(texEnvMode!=3) return;
  }
int x,y,argb;
float r,g,b,a;
  if(!gradientFill) {
    r=((float)color.getRed())/255.0f;
    g=((float)color.getGreen())/255.0f;
    b=((float)color.getBlue())/255.0f;
    a=alpha; argb=color.getRGB();
    for(y=bbox.y;y<bbox.y+bbox.height;y++) {
      for(x=bbox.x;x<bbox.x+bbox.width;x++) {
        // State capability 12 selects the per-component call that carries alpha; otherwise the
        // packed ARGB value of color is planted and alpha is not used.
        if(state.capabilities[12]) {
          state.ch.plant(x,y,0,a,r,g,b);
        } else {
          state.ch.plant(x,y,0,argb);
        }
      }
    }
    return;
  }
  float ir,ig,ib,ia;     // Initial
  float er,eg,eb,ea;     // End
  float factor;  // of the incremental difference
  ir=((float)colorGradient.color1.getRed())/255.0f;
  ig=((float)colorGradient.color1.getGreen())/255.0f;
  ib=((float)colorGradient.color1.getBlue())/255.0f;
  ia=colorGradient.alpha1;
  er=((float)colorGradient.color2.getRed())/255.0f;
  eg=((float)colorGradient.color2.getGreen())/255.0f;
  eb=((float)colorGradient.color2.getBlue())/255.0f;
  ea=colorGradient.alpha2;
  switch(colorGradient.direction) {
    default: // Vertical
      for(y=bbox.y;y<bbox.y+bbox.height;y++) {
         // factor runs from 0 at the top row to (height-1)/height at the last row, so with height
         // 10 the last row gets 90% of the way to color2.
         factor=((float)(y-bbox.y))/((float)(bbox.height));
         r=ir + factor*(er-ir);
         g=ig + factor*(eg-ig);
         b=ib + factor*(eb-ib);
         a=ia + factor*(ea-ia);
         x=bbox.x;
         for(;x<bbox.x+bbox.width;x++) {
           state.ch.plant(x,y,0,a,r,g,b);
         }
      } break;
    // Directions 2 and 3 draw nothing in this pixel path.
    case 2:
    case 3:
       break;
    case 0: // Horizontal
      for(x=bbox.x;x<bbox.x+bbox.width;x++) {
        // This is the same interpolation across columns: a bbox width of 4 gives factors 0, 0.25,
        // 0.5 and 0.75.
        factor=((float)(x-bbox.x))/((float)(bbox.width));
        r=ir + factor*(er-ir);
        g=ig + factor*(eg-ig);
        b=ib + factor*(eb-ib);
        a=ia + factor*(ea-ia);
        y=bbox.y;
        for(;y<bbox.y+bbox.height;y++) {
           state.ch.plant(x,y,0,a,r,g,b);
        }
      } break;
  }// switch
}// drawFill

//-------------------------------------------------------------
private void drawOutline(State state,Graphics bgc,Color color) {
// The corner lists close the loop by repeating the first corner, and width-1 and height-1 keep the
// lines inside bbox.
int[] x={bbox.x,bbox.x+bbox.width-1,bbox.x+bbox.width-1,bbox.x,bbox.x};
int[] y={bbox.y,bbox.y,bbox.y+bbox.height-1,bbox.y+bbox.height-1,bbox.y};
int nextI;
  for(int i=0;i<5;i++) {
    // The modulo wraps the last index to 0, so the final segment runs from the repeated corner
    // back to the first one.
    nextI=(i+1)%5;
    ScanConvert.bresenhamLine(state,state.lineWidth,x[i],y[i],0,color,1,x[nextI],y[nextI],0,color,1);
  } // for i

} // drawOutline


private void drawTexture(State state,Graphics bgc) {
  if(texImage==null) return;
  int texImageHeight=texImage.getHeight(state.ch.component);
  int texImageWidth=texImage.getWidth(state.ch.component);
  Image tex;
  int y,x,argb;
  int[] texPixels;
  // Texture planting stays on while the texture pixels are planted and is turned off before
  // returning.
  state.ch.setTexturePlant(true);
  float a,r,g,b;
  switch(texEnvStyle) {
    case 5:
      {
        // Use the width to scale, tile vertically from the bottom
        int height=(int)(((double)bbox.width)*((double)texImageHeight)/((double)texImageWidth));
        tex=texImage.getScaledInstance(bbox.width,height,Image.SCALE_DEFAULT );
        texImageWidth=bbox.width;texImageHeight=height;
        texPixels=state.getTempPixelBuffer(bbox.width*height);
        PixelGrabber pg = new PixelGrabber(tex,0,0,texImageWidth,texImageHeight,texPixels,0,texImageWidth);
        try {
          // On interruption the stack trace is printed and drawing goes on with whatever the
          // buffer holds.
          pg.grabPixels();
        } catch(InterruptedException e) {
          e.printStackTrace();
        }
        int tiles=(int)(Math.ceil((double)bbox.height/(double)texImageHeight));
        // Tiling starts at the bottom row and moves up one tile height each pass. In the example
        // the fourth tile has y-bbox.y = 9, so only its lower 10 rows are drawn.
        y=bbox.y+bbox.height-1;
        for(int i=0;i<tiles;i++) {
          height=(y-bbox.y>texImageHeight)?texImageHeight:(y-bbox.y+1);
          for(int ii=0;ii<height;ii++) {
            for(x=0;x<texImageWidth;x++) {
              // ii counts up from the tile's bottom row, so texture rows are read from last to
              // first; indices outside the buffer are skipped.
              int idx=(x+(texImageHeight-1-ii)*(texImageWidth));
              if(idx<0||idx>=texPixels.length) continue;
              argb=texPixels[idx];
              // Mode 3 plants the texel's RGB with the shape's alpha instead of the texel's own
              // alpha; other modes plant the ARGB value unchanged.
              if(texEnvMode==3) {
                a=alpha;
                r= ((argb >> 16) & 0x00ff)/(float)255.0;
                g= ((argb >>  8) & 0x00ff)/(float)255.0;
                b= (argb & 0x0000ff)/(float)255.0;
                state.ch.plant(bbox.x+x,y-ii,0,a,r,g,b);
              } else state.ch.plant(bbox.x+x,y-ii,0,argb);
            }// for x
          }// for ii
          y-=texImageHeight;
        } // for i
        break;
      } // case 5

    default:
      {
        // Scale to the rectangle size
        tex=texImage.getScaledInstance(bbox.width,bbox.height,Image.SCALE_DEFAULT );
        // The scaled image is grabbed into a reused state buffer of width*height ints in row-major
        // order, then copied at one pixel per bbox pixel.
        texPixels=state.getTempPixelBuffer(bbox.width*bbox.height);
        PixelGrabber pg = new PixelGrabber(tex,0,0,bbox.width,bbox.height,texPixels,0,bbox.width);
        try {
          pg.grabPixels();
        } catch(InterruptedException e) {
          e.printStackTrace();
        }
        for(y=0;y<bbox.height;y++) {
          for(x=0;x<bbox.width;x++) {
            argb=texPixels[x+y*bbox.width];
            if(texEnvMode==3) {
              a=alpha;
              r= ((argb >> 16) & 0x00ff)/(float)255.0;
              g= ((argb >>  8) & 0x00ff)/(float)255.0;
              b= (argb & 0x0000ff)/(float)255.0;
              state.ch.plant(bbox.x+x,bbox.y+y,0,a,r,g,b);
            } else state.ch.plant(bbox.x+x,bbox.y+y,0,argb);
          }// for x
        }// for y
      } // case default

  } // switch texEnvStyle
  state.ch.setTexturePlant(false);
}// drawTexture

/**
 * Specify the corners of the rectangle.
 * @param x1 lower left corner X-coord in world space.
 * @param y1 lower left corner Y-coord in world space.
 * @param x2 upper right corner X-coord in world space.
 * @param y2 upper right corner Y-coord in world space.
 */
public void setCorners(double x1,double y1,double x2,double y2) {
  // z is forced to 0, so both corners lie in the z=0 plane.
  world[0].x=x1; world[0].y=y1; world[0].z=0;
  world[1].x=x2; world[1].y=y2; world[1].z=0;
} // setCorners

public void setColorGradient(ColorGradient colorGradient) {
  // A null gradient turns gradient filling off but keeps the last stored copy.
  gradientFill=colorGradient!=null;
  if(colorGradient==null) return;
  // Fields are copied into an instance owned by this shape, created on first use, so later changes
  // to the caller's object do not reach it.
  if(this.colorGradient==null) this.colorGradient=new ColorGradient();
  this.colorGradient.color1=colorGradient.color1;
  this.colorGradient.alpha1=colorGradient.alpha1;
  this.colorGradient.color2=colorGradient.color2;
  this.colorGradient.alpha2=colorGradient.alpha2;
  this.colorGradient.direction=colorGradient.direction;
}

/**
 * Compute coordinates of rectangle as mapped to screen.
 * @param ch channel for rendering into.
 */
public void computeScreen(Channel ch) {
int xmin,xmax,ymin,ymax;
  super.computeScreen(ch);
  // Drawing attributes are captured here from the channel's state, so render uses the values
  // current at computeScreen time, not at render time.
  edgeColor=ch.state.edgecolor; // copy edge color from state
  fillmode=ch.state.fillmode;
  texImage=null;
  // The texture is taken only while state capability 10 is on; otherwise texImage stays null and
  // no texture is drawn.
  if(ch.state.capabilities[10]) {
    texImage=ch.state.texImage;
    texEnvMode=ch.state.texEnvMode;
    texEnvStyle=ch.state.texEnvStyle;
  }
  
  screen[0].set(world[0]);
  ch.trans.Object2Window(screen[0]);
  screen[1].set(world[1]);
  ch.trans.Object2Window(screen[1]);
  
  // Corners are rounded by adding 0.5 and truncating, and min and max make the result independent
  // of corner order.
  xmin=(int)(Math.min(screen[0].x,screen[1].x)+.5);
  xmax=(int)(Math.max(screen[0].x,screen[1].x)+.5);
  ymin=(int)(Math.min(screen[0].y,screen[1].y)+.5);
  ymax=(int)(Math.max(screen[0].y,screen[1].y)+.5);
  bbox.x=xmin; bbox.y=ymin;
  // Width and height count both end pixels: x corners of 10.2 and 19.7 give xmin 10, xmax 20 and
  // width 11.
  bbox.width=xmax-xmin+1; bbox.height=ymax-ymin+1;
  clip=false;
} // computeScreen

public boolean  pick(State state,Graphics gc,Rectangle aperture) {
Rectangle bounds;
  if(clip) return false;
  // state.rt1 is a shared scratch rectangle; the bounds clipped by ApplyClip are tested against
  // the pick aperture.
  bounds=state.rt1;
  bounds.setBounds(bbox.x,bbox.y,bbox.width,bbox.height);
  bounds=state.ApplyClip(clipRect,bounds);
  return aperture.intersects(bounds);

} // pick
} // J3Rectangle
