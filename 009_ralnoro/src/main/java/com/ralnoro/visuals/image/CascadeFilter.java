/*
 * Combines several image filters into one by chaining their per-consumer instances, so image data
 * passes through the filters in the order they were added.
 */
package com.ralnoro.visuals.image;

import java.awt.image.ImageConsumer;
import java.awt.image.ImageFilter;
import java.io.Serializable;
import java.util.Vector;

public class CascadeFilter extends ImageFilter implements Serializable {
   static final long      serialVersionUID     = 500038893798878797L;
   protected Vector       filterBank           = new Vector( );

   public void add( ImageFilter filter ) {
      // A filter can't be added to its own chain.
      if( ( this != filter ) )
         filterBank.addElement( filter );
   }

   public void remove( ImageFilter filter ) {
      filterBank.removeElement( filter );
   }

   @Override
   public ImageFilter getFilterInstance( ImageConsumer cons ) {
      ImageConsumer last = cons;
      int numFilters = filterBank.size();

      // An empty bank gets a plain pass-through filter, which stays in the bank afterwards.
      if( numFilters == 0 )
         filterBank.addElement( new ImageFilter() );

      // Chain the filters from last to first so the first filter receives the source data.
      for( int i = filterBank.size() - 1; i >= 0; i-- ) {
         ImageFilter tmpFilter = ( ImageFilter )filterBank.elementAt( i );
         last = tmpFilter.getFilterInstance( last );
      }
      // The head of the chain is both stored as this filter's consumer and returned to the caller.
      consumer = last;
      return( ( ImageFilter )last );
   }
}
