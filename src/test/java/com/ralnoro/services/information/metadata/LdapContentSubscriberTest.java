package com.ralnoro.services.information.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import testutil.ReportRepositoryStandIns;

/**
 * A content subscriber on a directory server looks its http server up under the part of its dn
 * from cn=SAS on, as the directory writes that dn.
 */
class LdapContentSubscriberTest
{
   @Test
   void theHttpServerIsSearchedUnderTheSasPartInAnyCaseOrUnderTheRepositoryBase() throws Exception
   {
      List<String> bases = new ArrayList<>();
      RepositoryInterface repos = (RepositoryInterface) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { RepositoryInterface.class }, (p, m, a) -> {
         if (m.getName().equals("search"))
            bases.add(((FilterInterface) a[0]).getLdapBase());
         return m.getName().equals("search") ? List.of() : null;
      });
      for (String parent : new String[] { "cn=Subscribers,CN=SAS,o=Example", "ou=Subscribers,o=Example" })
         new LdapContentSubscriber(repos, "Ann", ReportRepositoryStandIns.answering(FolderInterface.class, Map.of("getReposId", parent))).getContentDestination();
      assertEquals(Arrays.asList("CN=SAS,o=Example", null), bases);
   }
}
