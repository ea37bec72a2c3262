package com.ralnoro.graphics.util.gtk;

/**
 * A value of an element: either one constant value, or values read by index from a connected pipe.
 * A property made with initByContainer true is initialized with its container and so decides the
 * number of values the container draws; otherwise the container initializes it itself.
 */
public abstract class Property implements Pipe {
    private boolean initByContainer;
    private Pipe connection;

    protected Property() {
    }

    protected Property(PropertyContainer container, boolean initByContainer) {
        this.initByContainer = initByContainer;
        if (container != null)
            container.addProperty(this);
    }

    public boolean isInitByContainer() {
        return initByContainer;
    }

    public void setInitByContainer(boolean trueOrFalse) {
        initByContainer = trueOrFalse;
    }

    protected void setConnection(Pipe pipe) {
        connection = pipe == this ? null : pipe;
    }

    public Pipe getConnection() {
        return connection;
    }

    public boolean isConnected() {
        return connection != null;
    }

    public void disconnect() {
        connection = null;
    }

    public void init(AInitAction initAction) {
        if (connection != null)
            connection.init(initAction);
    }

    public void reset(AResetAction resetAction) {
        if (connection != null)
            connection.reset(resetAction);
    }

    public Formatter getFormatter() {
        return connection == null ? null : connection.getFormatter();
    }
}
