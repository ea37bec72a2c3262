/*
 * Holds the request UI and a cancel flag for a long-running operation. cancel only sets the flag,
 * so the running work must read isOperationCancelled to stop.
 */
package com.ralnoro.workspace;

public abstract class WsAbstractOperation implements OpRequestUICancellableRunnable
{
    private OpRequestUI m_op;
    private boolean m_bCancelled;
    private boolean m_bBlockEventThreadUntilComplete;

    public WsAbstractOperation( OpRequestUI op )
    {
        m_op = op;
    }

    public void setBlockEventThreadUntilComplete( boolean bBlock ) { m_bBlockEventThreadUntilComplete = bBlock; }
    public boolean blockEventThreadUntilComplete() { return m_bBlockEventThreadUntilComplete; }

    public boolean isOperationCancelled()
    {
        return m_bCancelled;
    }

    public void cancel()
    {
        m_bCancelled = true;
    }

    /**
     * Progress text goes straight to the request UI given to the constructor, which must not be
     * null.
     */
    public void updateProgress( String sMessage )
    {
        m_op.setMessage(sMessage);
    }
}
// vim:noexpandtab
