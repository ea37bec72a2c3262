package com.ralnoro.iom.orb.brg;

import java.lang.ref.SoftReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Provides services for managing ByteBuffers.  In particular, provides a cache
 * for reducing the cost of allocating direct byte buffers.  Direct byte buffers
 * (as well as some other divorced from Java Heap buffers) are more costly to
 * construct so this fact is taken into account when checking out and checking
 * in these buffers.
 */

public class BufferManager
{
protected BufferManager( ByteOrder order )
    {
    _byteOrder = order;
    }

/* */

private static final ThreadLocal _stackRef = new ThreadLocal();
/**
 * At most 8 buffers are kept per thread. The list is created with room for 9 because checkin
 * briefly holds a ninth buffer before trimming.
 */
private static final int _cacheLstMax = 8;
private static final int _cacheLstSiz = _cacheLstMax + 1;
/**
 * Buffers under 1024 bytes are never cached. Checkout allocates at least this much, so every
 * buffer it creates is acceptable to checkin. For example, checkout(100) allocates 1024 bytes and
 * sets the limit to 100.
 */
private static final int _cacheBufMin = 1024;

private ByteOrder _byteOrder;

/* */

protected ByteOrder getByteOrder()
    {
    return( _byteOrder );
    }

/* */

/**
 * Checks the specified buffer from the cache if possible, or if not
 * constructs a new buffer.  Call checkin( ByteBuffer ) to return the buffer
 * when you are done with it.
 * @param capacity number of bytes
 * @return ByteBuffer pooled buffer
 */

protected ByteBuffer checkout( int capacity )
    {
    ByteBuffer buffer;

    //  Try to locate the smallest buffer in the cache whose capacity is at
    //  least the specified capacity.  If the cache is empty or all the
    //  buffers are too small then just construct a new buffer.

    List cache = getCache();

    // The cache is kept in descending capacity order, so scanning from the end finds the smallest
    // buffer that fits first.
    int index = cache.size() - 1;

    while( index >= 0 )
        {
        buffer = ( ByteBuffer ) cache.get( index );

        if( buffer.capacity() < capacity )
            {
            --index;
            continue;
            }

        break;
        }

    if( index >= 0 )
        {
        buffer = ( ByteBuffer ) cache.remove( index );
        }
    else
        {
        //  This invocation is memory expensive.

        buffer = ByteBuffer.allocateDirect( Math.max( capacity, _cacheBufMin ) );
        }

    // A cached buffer was cleared on checkin, so its position is 0. Only the limit must be
    // narrowed to the request; the capacity may be larger.
    buffer.limit( capacity );

    // The order is set on every checkout because a caller may have changed it while the buffer was
    // out.
    buffer.order( _byteOrder );

    return( buffer );
    }

/**
 * Reuses the specified buffer possibly by placing it into a cache, or maybe
 * not.
 */

protected void checkin( ByteBuffer buffer )
    {
    // Heap buffers and buffers smaller than the minimum are rejected rather than ignored.
    if( ( buffer.isDirect() == false ) 
    || ( buffer.capacity() < _cacheBufMin ) )
        {
        //  Only direct byte buffers of at least the minimum size are
        //  accepted.

        throw( new IllegalArgumentException() );
        }

    List cache = getCache();

    int size = cache.size();
    int capacity = buffer.capacity();

    int index = 0;

    while( index < size )
        {
        ByteBuffer element = ( ByteBuffer ) cache.get( index );

        // Strictly less, so a buffer equal in capacity to cached ones is placed after them.
        if( element.capacity() < capacity )
            {
            //  Found position within the cache where we will insert
            //  the specified buffer in descending order.

            break;
            }
        else 
            {
            index += 1;
            }
        }

    // An index of 8 or more means the buffer is no larger than all 8 cached buffers, so it is
    // simply not kept.
    if( index < _cacheLstMax )
        {
        buffer.clear();

        cache.add( index, buffer );

        // Adding to a full cache drops the last, smallest entry, which keeps the size at 8.
        if( ++size > _cacheLstMax )
            {
            cache.remove( _cacheLstMax );
            }
        }
    }

/* */

/**
 * Allocates a byte buffer using this manager's byte order.  
 */

protected ByteBuffer allocate( int capacity )
    {
    // Heap buffers from here bypass the cache, and checkin would reject them.
    ByteBuffer buffer = ByteBuffer.allocate( capacity );

    buffer.order( _byteOrder );

    return( buffer );
    }

/**
 * Wraps the specified byte array using this manager's byte order.  
 */

protected ByteBuffer wrap( byte[] array )
    {
    return( wrap( array, 0, array.length ) );
    }

/**
 * Wraps the specified byte array using this manager's byte order.  
 */

protected ByteBuffer wrap( byte[] array, int offset, int length )
    {
    ByteBuffer buffer = ByteBuffer.wrap( array, offset, length );

    buffer.order( _byteOrder );

    return( buffer );
    }

/**
 * Duplicates the specified byte buffer and its associated byte order.
 */

protected static ByteBuffer duplicate( ByteBuffer buffer )
    {
    if( buffer == null )
        {
        return( null );
        }
    else
        {
        //  Duplicated direct buffers remain direct.

        ByteBuffer dup = buffer.duplicate();

        // A duplicate starts out big-endian regardless of its source, so the source order is
        // copied.
        dup.order( buffer.order() );

        return( dup );
        }
    }

/**
 * Returns read-only reference of the specified byte buffer and its
 * associated byte order.
 */

protected static ByteBuffer asReadOnlyBuffer( ByteBuffer buffer )
    {
    if( buffer == null )
        {
        return( null );
        }
    else
        {
        ByteBuffer dup = buffer.asReadOnlyBuffer();

        // Likewise, a read-only view does not inherit the source order.
        dup.order( buffer.order() );

        return( dup );
        }
    }

/* */

private static List getCache()
    {
    SoftReference ref = ( SoftReference ) _stackRef.get();

    List cache = null;

    if( ref != null )
        {
        cache = ( List ) ref.get();
        }

    if( cache == null )
        {
        // This runs on a thread's first use and again whenever the collector has cleared the soft
        // reference, so cached buffers can vanish at any time.
        cache = new ArrayList( _cacheLstSiz );

        ref = new SoftReference( cache );

        _stackRef.set( ref );
        }

    return( cache );
    }
}
