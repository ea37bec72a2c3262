package com.ralnoro.services.logging;

import com.ralnoro.text.Message;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.Socket;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Layout;
import org.apache.log4j.spi.LoggingEvent;

/**
 * SocketStringAppender appends strings to a network socket.
 *
 */
public class SocketStringAppender extends AppenderSkeleton
{
    // The port at which the socket server is listening.
    int port = DEFAULT_PORT;

    // The address of the remote host
    InetAddress address;

    // Host such as localhost
    String host;

    // For convenience:
    static final int DEFAULT_PORT = 4560;

    // For convenience:
    static final int DEFAULT_RECONNECTION_DELAY = 30000;

    //Writes single strings to the socket
    BufferedWriter bw;

    // If no remote host is accepting connections on that port, we will wait
    // for reconnectionDelay milliseconds until next attempt to (re)connect.
    // We will drop events during the period of unavailability.
    int reconnectionDelay = DEFAULT_RECONNECTION_DELAY;

    /**
     * This is non-null only while a reconnect thread is running; fireConnector uses it to keep to
     * one thread at a time.
     */
    Connector connector;

    public
    SocketStringAppender()
    {
    }

    /**
     * Connects to remote server at <code>address</code> and
     * <code>port</code>.
     */
    public
    SocketStringAppender(InetAddress address, int port)
    {
        this.address = address;
        // address must be non-null here, since getHostName is called on it.
        this.host = address.getHostName();
        this.port = port;
        connect(address, port);
    }

    /**
     * Connects to remote server at <code>host</code> and <code>port</code>.
     */
    public
    SocketStringAppender(String host, int port)
    {
        this.port = port;
        // A host that cannot be resolved gives a null address. connect then returns at once, and
        // append reports an error for every event.
        this.address = getAddressByName(host);
        this.host = host;
        connect(address, port);
    }

    /**
     *
     * @see AppenderSkeleton#activateOptions
     */
    public void activateOptions()
    {
        connect(address, port);
    }

    /**
     * Close this appender instance. The underlying stream or writer is also
     * closed.
     *
     * <p>
     * Closed appenders cannot be reused.
     *
     * @see #append
     */
    synchronized public void close()
    {
        if (closed)
            return;
        // The flag is set before cleanUp, so a second close returns without doing anything.
        closed = true;

        cleanUp();
    }

    /**
     * Cleans up this appender, releasing any allocated resources.  This method
     * is called when the appender is closed as well as before a new connection
     * is attempted.
     */
    public void cleanUp()
    {
        // A close error is only logged. The writer is dropped either way, so the next connect
        // starts fresh.
        if (bw != null)
        {
            try
            {
                bw.close();
            }
            catch (java.io.IOException e)
            {
                LoggingLog.error(RB.getStringResource( "SocketStringAppender.exceptionClosingBufferedWriter.ex.txt" ),e);
            }

            // clear the buffered writer
            bw = null;
        }

        if (connector != null)
        {
            LoggingLog.debug(RB.getStringResource( "SocketStringAppender.interruptConnector.txt" ));
            // This stops the reconnect loop before its next attempt; the thread itself is not
            // interrupted.
            connector.interrupted = true;

            // clear the connector
            connector = null;
        }
    }

    void connect(InetAddress address, int port)
    {
        // If the address is null, no need to even attempt to connect.
        if (this.address == null)
            return;

        // cleanUp also stops any running connector, so a failure below always fires a new one.
        try
        {
            // First, close the previous connection
            // if any.
            cleanUp();
            bw = new BufferedWriter(new OutputStreamWriter(
                        (new Socket(address,port)).getOutputStream()));
        }
        catch(IOException e)
        {
            String msg = Message.format(RB.getResources(),
                    "SocketStringAppender.noConnect.fmt.txt", address.getHostName());
            LoggingLog.debug(msg);

            // A background thread retries every reconnectionDelay ms, 30000 by default. Events are
            // dropped until it connects.
            fireConnector();
        }
    }

    /**
     * Each event is sent to the layout for inclusion in the
     * stream.
     */
    public void append(LoggingEvent event)
    {
        if (event == null)
            return;

        if (address == null)
        {
            String msg = Message.format(RB.getResources(),
                        "SocketStringAppender.noHost.fmt.txt", name);
            this.errorHandler.error(msg);
            return;
        }

        // With no writer, meaning not yet connected or reconnecting, the event is dropped without
        // any error.
        if (bw != null)
        {
            try
            {
                String logOut = this.layout.format(event);

                bw.write(logOut);
                bw.flush();
            }
            catch(IOException e)
            {
                // Dropping the writer makes later events drop until a reconnect succeeds. A delay
                // of zero or less starts no retry on this path.
                bw = null;
                LoggingLog.debug(RB.getStringResource( "SocketStringAppender.connectionException.ex.txt" ),e);

                if(reconnectionDelay > 0){
                    fireConnector();
                }
            }
        }
    } // append

    void
    fireConnector()
    {
        // At most one connector runs at a time; a second failure while one is running starts
        // nothing.
        if(connector == null){
            LoggingLog.debug(RB.getStringResource( "SocketStringAppender.newConnection.txt" ));

            connector = new Connector(this);
            // Daemon, so a pending reconnect does not keep the JVM alive.
            connector.setDaemon(true);
            connector.setPriority(Thread.MIN_PRIORITY);
            connector.setName("Logging Service Socket Daemon - " +this.getName());
            connector.start();

        }
    }

    static
    InetAddress getAddressByName(String host)
    {
        try {
            // Any lookup failure is logged and returned as null.
            return InetAddress.getByName(host);
        } catch(Exception e) {
            String msg = Message.format(RB.getResources(),
                                        "SocketStringAppender.findHostAddress.fmt.txt", host);
            LoggingLog.error(msg,e);
            return null;
        }
    }

    /**
     * The SocketStringAppender uses a layout. Hence, this method
     * returns <code>true</code>.
     */
    public boolean requiresLayout()
    {
        return true;
    }

    public void setLayout(Layout layout)
    {
        this.layout=layout;
    }

    public void setHost(String host)
    {
        this.address=getAddressByName(host);
        this.host = host;
    }

    public String getHost()
    {
        return host;
    }

    public void setPort(int port)
    {
        this.port = port;
    }

    public int getPort()
    {
        return port;
    }

    public void setReconnectionDelay(int delay)
    {
        this.reconnectionDelay=delay;
    }

    public int getReconnectionDelay()
    {
        return reconnectionDelay;
    }

    /**
    * Thread that periodically tries to reestablish a lost connection to the
    * server until it succeeds or is interrupted.
    */
    static
    class Connector extends Thread
    {
        boolean interrupted;
        private final SocketStringAppender appender;

        Connector(SocketStringAppender appender)
        {
            this.appender=appender;
            interrupted=false;
        }

        public void run()
        {
            while(!interrupted)
            {
                try
                {
                    // It sleeps before each attempt, so the first retry comes one full delay after
                    // the failure.
                    sleep(appender.reconnectionDelay);
                    LoggingLog.debug(RB.getStringResource( "SocketStringAppender.attemptConnect.txt" ) + appender.address.getHostName());
                    Socket socket = new Socket(appender.address, appender.port);
                    synchronized(this)
                    {
                        appender.bw =new BufferedWriter(new OutputStreamWriter(socket.getOutputStream()));
                        // Clearing connector lets a later failure start a new reconnect thread.
                        appender.connector = null;
                    }
                    break;
                }
                catch(InterruptedException e)
                {
                    LoggingLog.debug(RB.getStringResource( "SocketStringAppender.connectionInterrupt.txt" ));
                    break;
                } catch(ConnectException e) {
                    // A refused connection or any other I/O error is logged and the loop tries
                    // again. Only success, an interrupt or the flag ends it.
                    LoggingLog.debug(RB.getStringResource( "SocketStringAppender.connectionRefused.ex.txt" ) + appender.address.getHostName());
                } catch(IOException e) {
                    String msg = Message.format(RB.getResources(),
                            "SocketStringAppender.connectFailed.fmt.txt",
                            appender.address.getHostName(), e);
                    LoggingLog.debug(msg);
                }
            }
        }
    }
}
