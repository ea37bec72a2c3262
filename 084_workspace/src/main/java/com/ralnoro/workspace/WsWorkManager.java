/*
 * Runs queued Runnable jobs in arrival order on one background worker thread, which starts when
 * the singleton is first created. addWork appends to the shared list under m_lock, and getWork
 * takes from the head under the same lock; the worker polls without end, sleeping 500 ms whenever
 * the queue is empty.
 */
package com.ralnoro.workspace;

import java.util.ArrayList;
import java.util.List;

public class WsWorkManager
{
	private static WsWorkManager	s_instance;
	private List					m_lstWork;
	
	private Object					m_lock = new Object();

public static WsWorkManager getInstance()
	{
	if (s_instance == null)
		s_instance = new WsWorkManager();
	
	return s_instance;
	}

private WsWorkManager()
	{
	m_lstWork = new ArrayList();
	final int		THREAD_COUNT	= 1;

	for (int i = 0; i < THREAD_COUNT; i++)
		{
		WorkerThread	zThread = new WorkerThread(i);

		zThread.start();
		}
	}

public void addWork(Runnable zWork)
	{
	synchronized (m_lock)
		{
		m_lstWork.add(zWork);
		}
	}

private Runnable getWork()
	{
	synchronized (m_lock)
		{
		if (m_lstWork.isEmpty())
			return null;
	
		// Removing index 0 gives first-in, first-out order.
		return (Runnable) m_lstWork.remove(0);
		}
	}

private class WorkerThread extends Thread
{
public WorkerThread(int iID)
	{
	super(new StringBuffer("WorkerThread ").append(iID).toString());
	}

public void run()
	{
	while (true)
		{
		Runnable	zWork = getWork();
		
		if (zWork == null)
			{
			try
				{
				sleep(500);
				}
			catch(InterruptedException ex)
				{
				// At this level, an interrupt doesn't mean anything; keep polling.
				}
			}
		else
			{
			try
				{
				// An Exception from a job is printed and the loop goes on, so one failing job does
				// not stop the jobs after it.
				zWork.run();
				}
			catch (Exception ex)
				{
				ex.printStackTrace();
				}
			}
		}
	}

}
}
