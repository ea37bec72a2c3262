package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.SASIOMDefs.ConnectionPointHelper;
import com.ralnoro.iom.orb.DelegateRemote;

import org.omg.CORBA.Request;

/**
 * Delegate Skeletons implementation for bridge ORB connection points.
 * 
 * @see org.omg.CORBA.portable.ObjectImpl
 */

public final class ConnectionPointDelegateImpl extends DelegateRemote
{
/**
 * Constructs a delegate using the specified conversation.
 */

protected ConnectionPointDelegateImpl( Conversation conversation, DelegateImpl parent, String eventID )
    {
    // The delegate's ORB is always the conversation's ORB.
    super( conversation.getORB() );

    this.conversation = conversation;
    this.parent = parent;
    this.eventID = eventID;
    }

/* */

public boolean is_a( org.omg.CORBA.Object obj, String resourceName )
    {
    String id = ConnectionPointHelper.id();

    // The target object is ignored, and the resource name is matched case-insensitively against
    // the ConnectionPoint repository ID only.
    return( id.equalsIgnoreCase( resourceName ) );
    }

/**
 * Always reports the object as existing.
 */

public boolean non_existent( org.omg.CORBA.Object obj )
    {
    return( false );
    }

/**
 * Constructs the specified request using the specified string.
 */

public Request request( org.omg.CORBA.Object obj, String method )
    {
    //  Use the calling Conversation to create a new request.

    return( new ConnectionPointRequestImpl( conversation, obj, method ) );
    }

/* */

protected DelegateImpl getParent()
    {
    return( parent );
    }

protected String getEventID()
    {
    return( eventID );
    }

/* */

private Conversation conversation;
/**
 * The parent and event ID are only stored here and handed back through the getters.
 */
private DelegateImpl parent;
private String eventID;
}
