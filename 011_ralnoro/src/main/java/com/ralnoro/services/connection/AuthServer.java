/*
 * Decides which puddle envelopes a credential may use and picks the least loaded of them. An
 * envelope with no user cache, or whose cache already holds the normalized credential, counts as
 * pre-approved. If any envelope is pre-approved, no authentication happens. Otherwise the domain
 * is checked, the credential is authenticated, and each puddle is asked to authorize the identity.
 * The protected hooks return fixed defaults, so in this class alone an unapproved credential
 * always ends in LoginException.
 */
package com.ralnoro.services.connection;

import com.ralnoro.text.Message;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AuthServer
{
  private PuddleEnvelope[] envs;
  private boolean cacheUsers;
  /**
   * Domains gathered from cached credentials when requested, or set through setDomains; otherwise
   * null.
   */
  private List domains;

  protected AuthServer(PuddleEnvelope[] ventures, boolean getDomains)
  {
    this(ventures, getDomains, false);
  }

  protected AuthServer(PuddleEnvelope[] ventures, boolean getDomains, boolean cacheUsers)
  {
    if (getDomains) {
      Set myHashSet = new HashSet();
      for (int i = 0; i < ventures.length; i++) {
        Set cache = ventures[i].getUserCache();
        if (cache != null) {
          // Locks each cache set while iterating it; authorizeUser locks the same sets.
          synchronized (cache) {
            Iterator iter = cache.iterator();
            while (iter.hasNext()) {
              myHashSet.add(((Credential)iter.next()).getDomain());
            }
          }
        }
      }
      this.domains = new ArrayList(myHashSet.size());
      this.domains.addAll(myHashSet);
    }
    this.envs = ventures;
    this.cacheUsers = cacheUsers;
  }

  /**
   * Returns the indices of the allowed envelopes in ascending order. If only the envelope at index
   * 1 of three has a null cache, the result is {1} and the others are not tried.
   */
  protected final int[] authorizeUser(Credential credential) throws ConnectionFactoryException
  {
    credential = normalize(credential);

    boolean ventureMask = false;

    boolean preApproved = false;
    boolean[] envMask = new boolean[this.envs.length];
    for (int i = 0; i < this.envs.length; i++) {
      Set cache = this.envs[i].getUserCache();
      if (cache == null) {
        envMask[i] = true;
        preApproved = true;
      } else {
        synchronized (cache) {
          if (cache.contains(credential)) {
            envMask[i] = true;
            preApproved = true;
          } else {
            envMask[i] = false;
          }
        }
      }
    }
    if (!preApproved) {
      String domain = credential.getDomain();
      List domains0 = getDomains(credential);
      if (!domains0.contains(domain)) {
        String key = "cxf.102.ex.fmt";
        String msg = Message.format(RB.getStringResource(key), key, domain);
        throw new WrongCredentialsException(msg, credential, domains0);
      }

      // A null identity means authentication failed; the identity is always closed in the finally
      // block once it exists.
      Object identity = authenticate(credential);

      if (identity == null)
      {
        String key = "cxf.100.ex.fmt";
        String msg = Message.format(RB.getStringResource(key), key, credential.getDomain());
        throw new InvalidCredentialsException(msg, null, credential);
      }
      try
      {
        for (int i = 0; i < this.envs.length; i++) {
          PuddleEnvelope venture = this.envs[i];
          // With cacheUsers set, an approved credential goes into that envelope's cache, so later
          // calls are pre-approved without authenticating.
          if (authorizeUser(identity, venture.getPuddle())) {
            if (this.cacheUsers) {
              venture.addUserToCache(credential);
            }
            envMask[i] = true;

            ventureMask = true;
          }
        }
      } finally {
        closeIdentity(identity);
      }

      if (!ventureMask) {
        String key = "cxf.101.ex.fmt";
        String msg = Message.format(RB.getStringResource(key), key);
        throw new LoginException(msg);
      }
    }

    int count = 0;
    for (int i = 0; i < this.envs.length; i++) {
      if (envMask[i]) {
        count++;
      }
    }
    int[] targets = new int[count];

    int target = 0;
    for (int i = 0; i < this.envs.length; i++) {
      if (envMask[i])
      {
        targets[(target++)] = i;
      }
    }
    return targets;
  }

  protected void authorizeAdmin(Credential credential)
    throws ConnectionFactoryException
  {
  }

  protected Credential normalize(Credential credential)
  {
    return credential;
  }

  protected Object authenticate(Credential credential)
    throws ConnectionFactoryException
  {
    return this;
  }

  protected boolean authorizeUser(Object identity, Puddle venture)
    throws ConnectionFactoryException
  {
    return false;
  }

  protected void closeIdentity(Object identity)
  {
  }

  protected List getDomains()
  {
    return this.domains;
  }

  protected List getDomains(Credential credential)
  {
    return this.domains;
  }

  protected final PuddleEnvelope[] getPuddleEnvelopes()
  {
    return this.envs;
  }

  /**
   * Starts at positive infinity, so the first finite load wins, and a later envelope replaces it
   * only with a strictly lower load. For targets {2,5} with loads 0.4 and 0.4 the result is 2. It
   * returns 0 when targets is empty or no load is below infinity.
   */
  protected final int findBestPuddle(int[] targets)
  {
    double loading = (1.0D / 0.0D);

    int bestPuddle = 0;

    for (int i = 0; i < targets.length; i++) {
      double puddleLoad = this.envs[targets[i]].getLoad();
      if (puddleLoad < loading) {
        loading = puddleLoad;
        bestPuddle = targets[i];
      }
    }
    return bestPuddle;
  }

  /**
   * Normalizes first so the same key as in authorizeUser is removed from every envelope's cache.
   */
  protected void removeUserFromCache(Credential credential)
  {
    credential = normalize(credential);
    for (int i = 0; i < this.envs.length; i++)
      this.envs[i].removeUserFromCache(credential);
  }

  protected void setDomains(List l)
  {
    this.domains = l;
  }
}
