/*
 * Keeps a FIFO of QueueKey tickets so that callers take turns one at a time. A caller must call
 * acquire, then enter, then exit, always with the same key. acquire appends a key with a rising
 * sequence number; enter waits on this object's monitor until that key is at the head or the
 * timeout passes; exit removes the key and calls notifyAll so waiters check again. The list has
 * its own lock for structural changes, separate from the monitor used for waiting. skipWait turns
 * off both waiting and notification, and failAll makes enter refuse.
 */
package com.ralnoro.rmi;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class SingleThreadedQueue {

    /**
     * Every list access goes through a synchronized block on ll, except size(), which reads it
     * directly.
     */
    private transient LinkedList ll = new LinkedList();
    /**
     * Incremented before use, so the first key gets sequence 1.
     */
    private transient long count;
    private transient boolean printQueue;
    private transient boolean failAll;
    private transient String name;
    private transient boolean skipWait;
    private static final boolean WAITNOTIFYALGORITHM = true;
    
    public SingleThreadedQueue() {
        this("Queue", false);
    }
    public SingleThreadedQueue(String queueName) {
        this(queueName, false);
    }
    public SingleThreadedQueue(String queueName, boolean skipWait) {
        setQueueName(queueName);
        setSkipWait(skipWait);
    }
    public boolean isSkipWait() {
        return skipWait;
    }
    public void setSkipWait(boolean skipWait) {
        this.skipWait = skipWait;
    }
    public void setPrintQueue(boolean printQueue) {
        this.printQueue = printQueue;
    }
    public void setQueueName(String queueName) {
        this.name = queueName;
    }
    public List getQueue() {
        synchronized(ll) {
            // Returns a shallow copy taken under the lock, so the caller can iterate it while
            // other threads change the queue.
            return (List) ll.clone();
        }
    }
    public int size() {
        return ll.size();
    }
    public QueueKey topKey() {
        return firstKey();
    }
    private QueueKey pushLastKey(Object thread, String method) {
    	synchronized (ll) {
	        QueueKey qk = new QueueKey(++count, thread, method);
	        ll.addLast(qk);
	        return qk;
    	}
    }
    private QueueKey firstKey() {
    	synchronized (ll) {
    		// LinkedList.getFirst throws NoSuchElementException when the queue is empty.
    		return (QueueKey) ll.getFirst();
    	}
    }
    private QueueKey popFirstKey() {
    	synchronized (ll) {
    		return (QueueKey) ll.removeFirst();
    	}
    }
    private void removeKey(QueueKey key) {
    	synchronized (ll) {
    		ll.remove(key);
    	}
    }
    private long msecs() {
        return System.currentTimeMillis();
    }
    /**
     * Only appends the key and does not block; the returned key is the ticket that must be passed
     * to enter and exit.
     */
    public Object acquire(Object thread, String method) {
        QueueKey qk = pushLastKey(thread, method);
        p("Acquire", qk);
        return qk;
    }
    private void p(String title, QueueKey myKey) {
        if (printQueue) {
	        System.out.println(name+"[Hash="+hashCode()+"] (" + title + ") {");
	        synchronized (ll) {
		        for (Iterator i = ll.iterator(); i.hasNext();) {
		            System.out.println("       "+i.next());
		        }
		        System.out.println("      }");
	        }
        }
    }
    /**
     * Returns true once the key may proceed, or false after a timeout or when failAll is set; in
     * both false cases the key has already been removed. Example: thread T holds head key 1 and
     * acquires key 2; size is 2 and the head's thread is T, so key 2 is marked nested and enters
     * without waiting.
     */
    public synchronized boolean enter(Object okey, long timeOut)
            throws InterruptedException {
        QueueKey myKey = (QueueKey) okey;
        myKey.start = msecs();
        if (!skipWait) {
            if (size() > 1 && myKey.thread == firstKey().thread ) {
                myKey.nested = true;
            } else
            while (size() > 0 && !firstKey().equals(myKey)) {
                try {
                    // wait releases this monitor so exit can run; a wakeup from notifyAll leads to
                    // a new check of the head.
                    wait(timeOut);
                    // Elapsed time is measured from the first call, not from each wait. Example:
                    // with timeOut 1000, a notify at 400 ms loops back; once 1000 ms in total have
                    // passed, enter gives up.
                    long waitTime = msecs() - myKey.start;
                    if (waitTime >= timeOut) {
                        System.out.println(
                                "STQ Timeout: waitTime="+waitTime+" timeOut="+timeOut);
                        p("Timeout", myKey);
                        // The key is removed on timeout or interrupt so that it does not block the
                        // keys queued behind it.
                        removeKey(myKey);
                        return false;
                    }
                } catch(InterruptedException ie) {
                    p("Interrupt", myKey);
                    removeKey(myKey);
                    throw ie;
                }
            }
        }
        // Checked only after the key reaches the head, or right away when waiting is skipped or
        // nested.
        if (failAll) {
            p("Fail" , myKey);
            removeKey(myKey);
            return false;
        }
            // A nonzero enter time marks a successful entry; exit uses it to tell entered keys
            // from aborted ones.
            myKey.enter = msecs();
            p("Enter", myKey);
            return true;
    }
    /**
     * Nested keys are removed wherever they sit. A head key that was entered is popped. An entered
     * key that is not at the head, or a key never entered, is reported through fpq and then
     * removed. A null key only triggers the notification.
     */
    public synchronized void exit(Object okey) {
    	QueueKey myKey = (QueueKey) okey;
        if (myKey != null) {
	        if (myKey.enter > 0) {
	            myKey.exit = msecs();
	            p("Exit", myKey);
	            if ( myKey.nested ) {
	                if ( size() > 0 ) {
                        removeKey(myKey);
	                }
	            } else {
		            if ( size() != 0 && firstKey().equals(myKey) ) {
		                popFirstKey();
		            } else {
		                fpq(myKey, "NOTE: STQ: out of order exit");
		                if ( size() > 0 ) {
		                    removeKey(myKey);
		                }
		            }
	            }
	        } else {
                p("Exit", myKey);
	            fpq(myKey, "NOTE: STQ: intentional out of order exit on aborted op");
                if ( size() > 0 ) {
                    removeKey(myKey);
                }
	        }
        }
        // Wakes every waiter, because any key may now be at the head.
        if (!skipWait) { notifyAll(); }
    }
    /**
     * Forces the queue dump on for one print and then restores the caller's printQueue setting,
     * followed by a message and stack trace on standard error.
     */
    void fpq(QueueKey myKey, String msg) {
        boolean op = printQueue;
        printQueue = true;
        p(msg, myKey);
        printQueue = op;
        System.err.println(msg);
        Thread.dumpStack();
    }
    public synchronized void setFailAll(boolean failAll) {
        this.failAll = failAll;
        // Waiters wake and check the head again; each one sees failAll only when its own key
        // reaches the head.
        if (!skipWait) { notifyAll(); }
    }
    public boolean isFailAll() {
        return failAll;
    }
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
