package com.ralnoro.services.connection;

/**
 * A cluster whose servers are tried in order until one answers. As any one of them may end up
 * serving all clients, it takes no more clients than its smallest server.
 */
public class FailoverCluster extends Cluster {
  private static final long serialVersionUID = 1L;

  public FailoverCluster(Server server) {
    this(new Server[] { server });
  }

  public FailoverCluster(Server[] serverArray) {
    super(serverArray);
  }

  public int getClusterType() {
    return TYPE_FAILOVER;
  }

  protected int computeMaxClients() {
    Server[] servers = getServerArray();
    int max = servers[0].getMaxClients();
    for (int i = 1; i < servers.length; i++)
      max = Math.min(max, servers[i].getMaxClients());
    return max;
  }
}
