/*
 * Buffers a whole source image, then produces a geometrically transformed copy in the default RGB
 * color model. setDimensions maps the four source corners through transform to find the output
 * bounding box and passes that size downstream. The setPixels overloads copy incoming blocks into
 * one source buffer. Once imageComplete reports a finished frame, transformNsendSrcBuffer maps
 * every output pixel back through invTransform and sends the result row by row. setDimensions has
 * to come before any pixels, because it fills srcSize, which buffer allocation and copying read.
 */
package com.ralnoro.visuals.image;

import java.awt.image.ColorModel;
import java.awt.image.ImageConsumer;
import java.awt.image.ImageFilter;
import java.io.Serializable;
import java.util.Hashtable;

public class BufferedFilter extends ImageFilter implements Serializable {
   static final long      serialVersionUID     = -8381551134030899321L;
   protected int          width;
   protected int          height;

   /**
    * Property name and value that setProperties records for this filter; subclasses replace them.
    */
   protected String       propKey;
   protected String       propVal;
   /**
    * Whether the buffered source pixels are byte indices or int values, set by whichever setPixels
    * overload ran last.
    */
   protected transient boolean    isByteData;
   protected transient Object     srcBuffer;
   /**
    * Set once the producer reports a finished frame; after that, a pixel block ending at the
    * bottom-right corner starts another output pass.
    */
   protected transient boolean    isImageComplete     = false;

   /**
    * The color model of the latest pixel block, used to decode every buffered pixel in the output
    * pass.
    */
   protected transient ColorModel majorityColorModel;
   protected int          backgroundColor;
   protected transient ColorModel transformedColorModel;

   /**
    * Source width and height, and the output-space position of the bounding box's top-left corner,
    * all filled in by setDimensions.
    */
   protected int[]        srcSize;
   protected double[]     destOriginOffset;

   public BufferedFilter( int backColor ) {
      setBackgroundColor( backColor );
      propKey = "buffered";
      propVal = "identity";
   }

   public BufferedFilter() {
      this( 0 );
   }

   public void setBackgroundColor( int backColor ) {
      backgroundColor = backColor;
   }

   @Override
public void setProperties( Hashtable props ) {
      // Works on a copy so the producer's table is untouched, and appends this filter's value to
      // any string already under the key, so a chain of filters is recorded as, for example,
      // "identity, identity".
      props = ( Hashtable )props.clone();
      Object o = props.get( propKey );
      String val = propVal;

      if( ( o != null ) && ( o instanceof String ) )
         val = o + ", "+ val;

      props.put( propKey, val );
      super.setProperties( props );
   }

   /**
    * Maps a source point to output space; with this identity mapping the output matches the
    * source.
    */
   protected void transform( int[] src, double[] dest ) {
      dest[ 0 ] = src[ 0 ];
      dest[ 1 ] = src[ 1 ];
   }

   protected void invTransform( double[] dest, double[] src ) {
      src[ 0 ] = dest[ 0 ];
      src[ 1 ] = dest[ 1 ];
   }

   private final void checkExtents( double[] corner, double[][] exts ) {
      for( int i = 0; i < 2; i++ ) {
         if( corner[ i ] < exts[ i ][ 0 ] )
            exts[ i ][ 0 ] = corner[ i ];

         if( corner[ i ] > exts[ i ][ 1 ] )
            exts[ i ][ 1 ] = corner[ i ];
      }
   }

   @Override
   public void setDimensions( int iWidth, int iHeight ) {
      // The corners are (0,0), (w-1,0), (w-1,h-1) and (0,h-1). The extents start at zero, so the
      // bounding box always contains the output origin as well.
      int[][] srcCorners = new int[4][ 2 ];
      double[] destCorner = new double[2];
      double[][] extents = new double[2][ 2 ];

      srcCorners[ 0 ][ 0 ] = srcCorners[ 0 ][ 1 ] = 0;
      srcCorners[ 1 ][ 0 ] = srcCorners[ 2 ][ 0 ] = iWidth - 1;
      srcCorners[ 2 ][ 1 ] = srcCorners[ 3 ][ 1 ] = iHeight - 1;
      srcCorners[ 3 ][ 0 ] = srcCorners[ 1 ][ 1 ] = 0;

      for( int i = 0; i < 4; i++ ) {
         transform( srcCorners[ i ], destCorner );
         checkExtents( destCorner, extents );
      }

      if( destOriginOffset == null ) {
         destOriginOffset = new double[2];
         srcSize          = new int[2];
      }

      destOriginOffset[ 0 ] = extents[ 0 ][ 0 ];
      destOriginOffset[ 1 ] = extents[ 1 ][ 0 ];
      srcSize[ 0 ] = iWidth;
      srcSize[ 1 ] = iHeight;
      // Width and height count pixels inclusively: an identity transform of a 100 by 50 image
      // spans 0 to 99 and 0 to 49, giving 100 by 50.
      width = ( int )Math.round( extents[ 0 ][ 1 ] - extents[ 0 ][ 0 ] ) + 1;
      height = ( int )Math.round( extents[ 1 ][ 1 ] - extents[ 1 ][ 0 ] ) + 1;
      Debug.println( "BufferedFilter.setDimensions" +
                     ":w=" + width +
                     " h=" + height );
      super.setDimensions( width, height );
   }

   @Override
   public void setPixels( int x, int y, int w, int h, ColorModel model,
                          byte pixels[], int off, int scansize ) {
      Debug.println( "BufferedFilter.setPixB" +
                     " x=" + x + " y=" + y +
                     " w==" + w + " h=" + h );

      isByteData = true;
      // A buffer of the other element type is replaced, discarding earlier blocks, because
      // arraycopy needs matching array types.
      if( ( srcBuffer == null ) || ( srcBuffer instanceof int[] ) )
         srcBuffer = new byte[ srcSize[ 0 ] * srcSize[ 1 ] ];
      setPixelsGeneric( x, y, w, h, model, pixels, off, scansize );
   }

   @Override
   public void setPixels( int x, int y, int w, int h, ColorModel model,
                          int pixels[], int off, int scansize ) {
      Debug.println( "BufferedFilter.setPixI" +
                     " x=" + x + " y=" + y +
                     " w==" + w + " h=" + h );
      isByteData = false;
      if( ( srcBuffer == null ) || ( srcBuffer instanceof byte[] ) )
         srcBuffer = new int[ srcSize[ 0 ] * srcSize[ 1 ] ];
      setPixelsGeneric( x, y, w, h, model, pixels, off, scansize );
   }

   protected void setPixelsGeneric( int x, int y, int w, int h, ColorModel model,
                                    Object pixels, int off, int scansize ) {
      if( majorityColorModel != model ) {
         Debug.println( "BufferedFilter.setPixG" +
                        " CModel=" + majorityColorModel +
                        " newModel=" + model );
         majorityColorModel = model;
      }
      if( transformedColorModel == null )
         transformedColorModel = ColorModel.getRGBdefault();

      int srcOff = off;
      // Incoming rows advance by the producer's scansize but land at stride srcSize[0] in the
      // buffer, which places the block at (x, y).
      int destOff = x + y * srcSize[ 0 ];

      for( int row = 0; row < h; row++ ) {
         System.arraycopy( pixels, srcOff, srcBuffer, destOff, w );
         srcOff += scansize;
         destOff += srcSize[ 0 ];
      }

      // Only a block ending at the image's bottom-right corner after completion starts a new pass;
      // before completion the pass waits for imageComplete.
      if( isImageComplete && ( ( x + w ) == srcSize[ 0 ] ) && ( ( y + h ) == srcSize[ 1 ] ) ) {
         Debug.println( "BufferedFilter.setPixG Source buffer complete" );
         transformNsendSrcBuffer();
      }
   }

   protected void transformNsendSrcBuffer() {
      int[] transformedBuffer = new int[width];
      double[] tempIn = new double[2];
      double[] tempOut = new double[2];
      int row, col;
      for( row = 0; row < height; row++ ) {
         for( col = 0; col < width; col++ ) {
            // Each output pixel is shifted back by the bounding-box origin, inverse mapped and
            // rounded to the nearest source pixel; points outside the source get the background
            // color.
            tempIn[ 0 ] = col + destOriginOffset[ 0 ];
            tempIn[ 1 ] = row + destOriginOffset[ 1 ];
            invTransform( tempIn, tempOut );
            int sX = ( int )Math.round( tempOut[ 0 ] );
            int sY = ( int )Math.round( tempOut[ 1 ] );
            if( ( sX < 0 ) || ( sX > srcSize[ 0 ] - 1 ) ||
                  ( sY < 0 ) || ( sY > srcSize[ 1 ] - 1 ) ) {
               transformedBuffer[ col ] = backgroundColor;
            }
            else {
               int srcIndex = sX + srcSize[ 0 ] * sY;
               // Byte pixels are masked to 0 to 255 because Java bytes are signed and the color
               // model expects an unsigned index.
               int tmpPixel = isByteData ? ( 0xff & ( ( byte[] )srcBuffer )[ srcIndex ] )
                              : ( ( ( int[] )srcBuffer )[ srcIndex ] );
               transformedBuffer[ col ] = majorityColorModel.getRGB( tmpPixel );
            }
         }
         // Output goes downstream one row at a time in the default RGB model, reusing the same row
         // array.
         super.setPixels( 0, row, width, 1, transformedColorModel, transformedBuffer, 0, width );
      }
   }

   @Override
   public void imageComplete( int status ) {
      // Only finished static images or single frames trigger the output pass; the status is passed
      // on in every case.
      if( ( status == ImageConsumer.STATICIMAGEDONE ) ||
            ( status == ImageConsumer.SINGLEFRAMEDONE ) ) {
         Debug.println( "BufferedFilter.imageComplete src buff complete" );
         isImageComplete = true;
         transformNsendSrcBuffer();
      }
      super.imageComplete( status );
   }
}
