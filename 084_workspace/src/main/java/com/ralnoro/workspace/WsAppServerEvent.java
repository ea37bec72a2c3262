/*
 * An event raised by a WsAppServer that carries a log list holder and an event id, with LOG and
 * OUTPUT as the defined ids.
 */
package com.ralnoro.workspace;

import com.ralnoro.editor.LogListHolder;

import java.util.EventObject;

public class WsAppServerEvent extends EventObject
{

    private static final long serialVersionUID = 1L;

	public final static int LOG = 1;
    public final static int OUTPUT = 2;

    protected LogListHolder m_hldrList;
    protected int m_iEventId;
    protected WsAppServer m_oWsAppServer;

    public WsAppServerEvent(WsAppServer source, int iEventId, LogListHolder hldrList)
    {
        super(source);
        // The source is also stored with its own type, so getWsAppServer needs no cast from
        // getSource.
        m_oWsAppServer = source;
        m_hldrList = hldrList;
        m_iEventId = iEventId;
    }

    public LogListHolder getListText()
    {
        return m_hldrList;
    }

    public int getEventId()
    {
        return m_iEventId;
    }

    public WsAppServer getWsAppServer()
    {
        return m_oWsAppServer;
    }
}
