/*
 * Replaces each pixel of the buffered image with a weighted sum of its neighbourhood, taking the
 * weights, divisor and bias from a ConvolutionMask. It keeps the inherited buffering and identity
 * geometry and overrides only the output pass. Output width and height therefore match the source
 * and can index the source buffer directly. For each output pixel the accumulator is cleared, fed
 * every mask cell, then read back as a clamped RGB value.
 */
package com.ralnoro.visuals.image;

public class ConvolutionFilter extends BufferedFilter {
   static final long      serialVersionUID     = 1514436337827042869L;

   protected ConvolutionMask cMask;
   /**
    * Running red, green and blue sums in slots 1 to 3. It is transient, so it is recreated on
    * first use after deserialization.
    */
   private transient double[]     accumulator;

   public ConvolutionFilter() {
      super();
      propKey = "convolute";
      accumulator = new double[4];
   }

   public void setConvolutionMask( ConvolutionMask mask ) {
      cMask = mask;
      // The mask's name becomes the value recorded under the "convolute" property.
      propVal = mask.name;
   }

   public ConvolutionMask getConvolutionMask() {
      return( cMask );
   }

   /* (non-Javadoc)
    * @see com.ralnoro.visuals.image.BufferedFilter#transformNsendSrcBuffer()
    */
   @Override
   protected void transformNsendSrcBuffer() {
      Debug.println( "ConvolutionFilter.transformNsendSrcBuffer" );
      int[] transformedBuffer = new int[ width ];
      int maskSize = cMask.size;
      double[][] mask = cMask.mask;
      // The mask is centred on the current pixel: a size of 3 gives an offset of 1, covering the
      // rows and columns from one before to one after.
      int maskOffset = maskSize / 2;

      for( int row = 0; row < height; row++ ) {
         int srcPixel = 0;
         for( int col = 0; col < width; col++ ) {
            // The centre pixel's alpha is kept unchanged; only the color channels are convolved.
            int alpha = ( 0xff000000 ) & getPixel( col + ( row * width ) );
            clearAccumulatedPixel();
            for( int mR = 0, iR = row - maskOffset; mR < maskSize; mR++, iR++ ) {
               for( int mC = 0, iC = col - maskOffset; mC < maskSize; mC++, iC++ ) {
                  // Neighbours outside the image are clamped to the nearest edge pixel, so the
                  // borders repeat their edge values.
                  int saneR = sanitizeRow( iR );
                  int saneC = sanitizeColumn( iC );
                  srcPixel = getPixel( saneC + ( saneR * width ) );
                  // The mask is indexed column first, then row.
                  accumulatePixel( srcPixel, mask[ mC ][ mR ] );
               }
            }
            transformedBuffer[ col ] = alpha | getAccumulatedPixel();
         }
         consumer.setPixels( 0, row, width, 1, transformedColorModel, transformedBuffer, 0, width );
      }
   }

   private void clearAccumulatedPixel() {
      if( accumulator == null ) {
         accumulator = new double[4];
      }
      accumulator[ 0 ] = accumulator[ 1 ] = accumulator[ 2 ] = accumulator[ 3 ] = 0.0;
   }

   private void accumulatePixel( int pixel, double multiplier ) {
      int red = transformedColorModel.getRed( pixel );
      int green = transformedColorModel.getGreen( pixel );
      int blue = transformedColorModel.getBlue( pixel );
      accumulator[ 1 ] += red * multiplier;
      accumulator[ 2 ] += green * multiplier;
      accumulator[ 3 ] += blue * multiplier;
   }

   private int getAccumulatedPixel() {
      double  divisor   = cMask.divisor;
      double  bias      =  cMask.bias;
      int[]   channelValue = new int[4];

      for( int c = 1; c < 4; c++ ) {
         // Each channel is divided, biased, truncated toward zero and clamped to 0 to 255: a sum
         // of 1200 with divisor 9 and bias 0 gives 133.
         int tmpValue = ( int )( ( accumulator[ c ] / divisor ) + bias );
         channelValue[ c ]  = tmpValue < 0 ? 0 : ( ( tmpValue > 255 ) ? 255 : tmpValue );
      }

      return( ( channelValue[ 1 ] << 16 ) | ( channelValue[ 2 ] << 8 ) | ( channelValue[ 3 ] ) );
   }

   private int getPixel( int offset ) {
      return( majorityColorModel.getRGB( isByteData ? ( 0xff & ( ( byte[] )srcBuffer )[ offset ] )
                                         : ( ( ( int[] )srcBuffer )[ offset ] ) ) );
   }

   private int sanitizeRow( int r ) {
      return( r < 0 ? 0 : ( r >= height ? height - 1 : r ) );
   }

   private int sanitizeColumn( int c ) {
      return( c < 0 ? 0 : ( c >= width ? width - 1 : c ) );
   }
}
