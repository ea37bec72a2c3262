package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.orb.RequestBase;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.WrongTransaction;

/**
 * Connection point requests support only synchronous invoke; every deferred or oneway form throws
 * NO_IMPLEMENT.
 */
public final class ConnectionPointRequestImpl extends RequestBase
{
protected ConnectionPointRequestImpl( Conversation conversation, org.omg.CORBA.Object obj, 
String methodName )
    {
    super( conversation.getORB(), obj, methodName );

    //  The conversation through whose engine the request is sent.

    this.conversation = conversation;
    }

public void invoke()
    {
    // The engine is looked up at call time, so an engine replaced on the conversation takes effect
    // for the next invoke.
    Engine engine = conversation.getEngine();

    engine.sendConnectionPointRequest( conversation, this );
    }

public void send_oneway()
    {
    //  Not supported for connection point requests.

    throw( new NO_IMPLEMENT() );
    }

public void send_deferred()
    {
    //  Not supported for connection point requests.

    throw( new NO_IMPLEMENT() );
    }

public boolean poll_response()
    {
    //  Not supported for connection point requests.

    throw( new NO_IMPLEMENT() );
    }

public void get_response()
    throws WrongTransaction
    {
    //  Not supported for connection point requests.

    throw( new NO_IMPLEMENT() );
    }

private Conversation conversation;
}
