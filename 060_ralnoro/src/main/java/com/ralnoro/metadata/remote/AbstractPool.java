/*
 * Keeps a bounded, synchronized stack of reusable objects for subclasses that supply creation,
 * reset and type checks. getObj refills the stack in a batch when it is empty and then pops one
 * object. returnObj resets an object with sanitize and pushes it back only if the stack is below
 * its maximum and the subclass accepts its class. Counters record pool hits, refills and each kind
 * of rejection, and toString reports them. With the debug flag on, an identity map tracks returned
 * objects, so returning the same instance twice without a get in between raises
 * IllegalStateException.
 */
package com.ralnoro.metadata.remote;

import java.util.IdentityHashMap;
import java.util.Stack;

public abstract class AbstractPool
{
    private static final int DEFAULT_MAX_SIZE = 20;

    /**
     * The flag is static, so turning it on affects every pool subclass at once.
     */
    public static boolean DEBUG_DETECT_DUPLICATES = false;

    private Stack _pool = new Stack();
    private IdentityHashMap _duplicateCheckMap;
    
    private int _maxInPool;
    private int _allocSize;
    private String _name;
    
    // statistics
    private int _getFromPool = 0;
    private int _getEmptyPool = 0;
    private int _returnAccepted = 0;
    private int _returnRejectFull = 0;
    private int _returnRejectClass = 0;
    private int _returnRejectNull = 0;

    protected AbstractPool( String name )
    {
        _name = name;
        setMaxSize( DEFAULT_MAX_SIZE );
    }

    protected final void setMaxSize( int max )
    {
        if( max < 1 )
            throw new IllegalArgumentException( "max size must be >= 1" );

        _maxInPool = max;
        // The refill batch is a quarter of the maximum, clamped to the range 2 to 10. The default
        // 20 gives 5, a maximum of 4 gives 2, and 100 gives 10.
        _allocSize = Math.min(10, Math.max( 2, (_maxInPool / 4) ) );
    }

    protected abstract void sanitize( Object objectToReset );

    protected abstract Object createNewObj();

    protected abstract boolean isClassAcceptable( Object obj );

    /**
     * Return an instance of the java base object being managed by this pool.
     */
    protected Object getObj()
    {
        Object rval = null;

        synchronized( _pool )
        {
            ensurePoolIsCharged();
            // After the charge the stack is never empty, so pop cannot fail. A null here can only
            // come from createNewObj having pushed null, because returnObj rejects null.
            rval = _pool.pop();
        }
        
        if( rval == null )
            rval = createNewObj();

        if( DEBUG_DETECT_DUPLICATES )
            getDuplicateMap().remove( rval );

        return rval;
    }

    protected void returnObj( Object obj )
        throws IllegalStateException
    {
        if( obj == null )
        {
            _returnRejectNull += 1;
            return;
        }

        // This runs before the try, so a duplicate's IllegalStateException reaches the caller
        // instead of being counted as a rejection.
        doDuplicateCheckIfNecessary( obj );

        try
        {
            sanitize( obj );

            synchronized( _pool )
            {
                // Size is checked before class, so a full pool counts a wrong-class object under
                // reject full.
                if( _pool.size() < _maxInPool )
                {
                    if( isClassAcceptable( obj ) )
                    {
                        _returnAccepted += 1;
                        _pool.push( obj );
                    }
                    else
                    {
                        _returnRejectClass += 1;
                    }
                }
                else
                {
                    _returnRejectFull += 1;
                }
            }
        }
        catch( RuntimeException e )
        {
            // an object that cannot be sanitized or checked is dropped
            _returnRejectClass += 1;
        }
    }

    private IdentityHashMap getDuplicateMap()
    {
        if( _duplicateCheckMap == null )
        {
            System.out.println( "**\n** SPECIAL DEBUG MODE FOR AbstractPool(" + _name + ")\n**" );
            _duplicateCheckMap = new IdentityHashMap( 101 );
        }

        return _duplicateCheckMap;
    }

    private void doDuplicateCheckIfNecessary( Object obj )
        throws IllegalStateException
    {
        if( DEBUG_DETECT_DUPLICATES )
        {
            Object oldValue = getDuplicateMap().put( obj, obj );

            if( oldValue != null )
            {
                IllegalStateException e = new IllegalStateException( 
                    "**\n" +
                    "** CODE ERROR USING AbstractPool\n" + 
                    "**\n" +
                    "**Duplicate returned detected(" + obj + ")\n" +
                    "POOL toString -> (" + this + ")" );

                e.printStackTrace( System.out );
                throw e;
            }
        }
    }

    private void ensurePoolIsCharged()
    {
        if( _pool.isEmpty() )
        {
            _getEmptyPool += 1;

            for( int i = 0; i < _allocSize; i++ )
            {
                _pool.push( createNewObj() );
            }
        }
        else
        {
            _getFromPool += 1;
        }
    }

    public String toString()
    {
        return 
            _name + 
            " Stats: max size(" + _maxInPool + 
                "), current size (" + _pool.size() +
            ")\n\t get from pool(" + _getFromPool +
                "), get empty pool(" + _getEmptyPool + 
            "),\n\t return accepted(" + _returnAccepted +
                "), return reject full(" + _returnRejectFull + 
            "),\n\t return reject class(" + _returnRejectClass + 
                "), return reject null(" + _returnRejectNull + 
            ").";
    }
}
