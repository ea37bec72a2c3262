/*
 * Typed enum for a server's run state. Four shared constants pair the ordinals 0 to 3 with their
 * names. from_int maps a received ordinal back to its constant, and toString looks up the name by
 * ordinal.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * The run state that IServerStatus.ServerStatusState reports: a server is running, paused,
 * stopping or stopped (the states that IServerAdministration's exceptions speak of).
 */
public final class ServerState implements org.omg.CORBA.portable.IDLEntity
{
  public static final int _ServerStateRunning = 0;
  public static final int _ServerStatePaused = 1;
  public static final int _ServerStateStopping = 2;
  public static final int _ServerStateStopped = 3;
  public static final ServerState ServerStateRunning = new ServerState (_ServerStateRunning);
  public static final ServerState ServerStatePaused = new ServerState (_ServerStatePaused);
  public static final ServerState ServerStateStopping = new ServerState (_ServerStateStopping);
  public static final ServerState ServerStateStopped = new ServerState (_ServerStateStopped);

  /**
   * The order must match the ordinals: toString indexes this array by __value, and
   * ServerStateHelper passes it to create_enum_tc as the member list, in order.
   */
  static final String[] NAMES = { "ServerStateRunning", "ServerStatePaused", "ServerStateStopping", "ServerStateStopped" };

  public int value ()
  {
    return __value;
  }

  public static ServerState from_int (int value)
  {
    switch (value) {
      case _ServerStateRunning:
        return ServerStateRunning;
      case _ServerStatePaused:
        return ServerStatePaused;
      case _ServerStateStopping:
        return ServerStateStopping;
      case _ServerStateStopped:
        return ServerStateStopped;
      default:
        // Any other ordinal is refused. For example, from_int(4) throws BAD_PARAM with the text
        // "Enum out of range: [0..3]: 4".
        throw new org.omg.CORBA.BAD_PARAM ("Enum out of range: [0.." + (NAMES.length - 1) + "]: " + value);
    }
  }

  public String toString ()
  {
    return NAMES[__value];
  }

  private int __value = 0;

  private ServerState (int value)
  {
    __value = value;
  }
}
