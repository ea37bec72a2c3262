package com.ralnoro.services.connection;

/**
 * A cluster whose servers share the clients: it takes as many clients as its servers together.
 */
public class LoadBalancingCluster extends Cluster {
  private static final long serialVersionUID = 1L;

  public LoadBalancingCluster(Server[] serverArray) {
    super(serverArray);
  }

  public int getClusterType() {
    return TYPE_LOAD_BALANCING;
  }

  protected int computeMaxClients() {
    long sum = 0;
    Server[] servers = getServerArray();
    for (int i = 0; i < servers.length; i++)
      sum += servers[i].getMaxClients();
    return (int) Math.min(sum, Integer.MAX_VALUE);
  }
}
