/*
 * Gives every partition the same size, writes it into the caller's sizes array and returns the
 * space left over, which is negative when the partitions overrun the total. Optional minimum and
 * maximum bounds clamp that size. divideTotalSpace switches between sizing from the largest
 * preferred size and splitting the total evenly.
 */
package com.ralnoro.visuals.adapters;

import java.io.Serializable;

public class EqualSpacePartitioner implements SpacePartitionerInterface, Serializable {

   static final long      serialVersionUID     = 5236031106504715542L;

   /**
    * When false, partitions are sized from the preferred sizes; when true, the total is split
    * evenly.
    */
   protected boolean      divideTotalSpace     = false;
   protected int          minimumSize;
   protected int          maximumSize;

   public EqualSpacePartitioner( ) {
      this( false );
   }

   public EqualSpacePartitioner( boolean divideTotalSpace ) {
      this.divideTotalSpace = divideTotalSpace;
   }

   /**
    * A bound of zero means no bound. The minimum is applied first, so a maximum below the minimum
    * wins.
    */
   protected int constrainSize( int size ) {
      if( minimumSize != 0 ) {
         if( size < minimumSize ) size = minimumSize;
      }
      if( maximumSize != 0 ) {
         if( size > maximumSize ) size = maximumSize;
      }
      return( size );
   }

   /**
    * @see com.ralnoro.visuals.adapters.SpacePartitionerInterface#getPartitionedSpace(int[], int, int[])
    */
   @Override
public int getPartitionedSpace( int[] sizes, int totalSize, int[] preferredSizes ) {
      int numPartitions = sizes.length;
      // With no partitions the whole total is left over.
      if( numPartitions == 0 ) return( totalSize );

      if( !divideTotalSpace ) {
         int maxPreferredSize = 0;
         for( int i = 0; i < preferredSizes.length; i++ ) {
            if( preferredSizes[ i ] > maxPreferredSize )
               maxPreferredSize = preferredSizes[ i ];
         }
         // The largest preferred size is used unless all partitions at that size still leave room,
         // in which case they share the total evenly. With 3 partitions and a total of 300, a
         // preferred size of 80 becomes 100 and 0 is returned, while 120 stays 120 and -60 is
         // returned.
         if( ( maxPreferredSize * numPartitions ) < totalSize ) {
            maxPreferredSize = totalSize / numPartitions;
         }

         maxPreferredSize = constrainSize( maxPreferredSize );
         for( int i = 0; i < numPartitions; i++ )
            sizes[ i ] = maxPreferredSize;
         return( totalSize - ( maxPreferredSize * numPartitions ) );
      }
      else {
         // A negative total yields zero-size partitions and no leftover.
         if( totalSize < 0 ) {
            for( int i = 0; i < numPartitions; i++ )
               sizes[ i ] = 0;
            return( 0 );
         }

         // Integer division leaves the remainder unassigned: a total of 100 over 3 partitions
         // gives 33 each and returns 1.
         int size = totalSize / numPartitions;
         size = constrainSize( size );
         for( int i = 0; i < numPartitions; i++ ) {
            sizes[ i ] = size;
         }
         return( totalSize - ( size * numPartitions ) );
      }

   }

   /**
    * @return the minimumSize
    */
   public int getMinimumSize( ) {
      return( minimumSize );
   }

   /**
    * @param minimumSize the minimumSize to set
    */
   public void setMinimumSize( int minimumSize ) {
      this.minimumSize = minimumSize;
   }

   /**
    * @return the maximumSize
    */
   public int getMaximumSize( ) {
      return( maximumSize );
   }

   /**
    * @param maximumSize the maximumSize to set
    */
   public void setMaximumSize( int maximumSize ) {
      this.maximumSize = maximumSize;
   }

   /**
    * @return the divideTotalSpace
    */
   public boolean isDivideTotalSpace( ) {
      return( divideTotalSpace );
   }

   /**
    * @param divideTotalSpace the divideTotalSpace to set
    */
   public void setDivideTotalSpace( boolean divideTotalSpace ) {
      this.divideTotalSpace = divideTotalSpace;
   }

}
