/*
 * Checks the holder's storage strategies, read back from a freshly started thread: per thread by
 * default, or one context shared across threads in global mode. A null name selects the default
 * and an unknown name is refused. A context that carries a Spring security context also puts it in
 * Spring's own holder, where it stays after this holder is cleared.
 */
package com.ralnoro.svcs.authentication.client;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.security.core.context.SecurityContextImpl;

class SecurityContextHolderTest {

	@AfterEach
	void reset() {
		// The strategy is static state, so each test resets it to thread-local and clears Spring's
		// context.
		SecurityContextHolder.setStrategyName(SecurityContextHolder.MODE_THREADLOCAL);
		org.springframework.security.core.context.SecurityContextHolder.clearContext();
	}

	@Test
	void theContextIsPerThreadByDefaultAndSharedUnderTheGlobalMode() throws Exception {
		SecurityContextHolder.setStrategyName(null);
		SecurityContext context = new SecurityContext("key-1");
		SecurityContextHolder.set(context);
		assertSame(context, SecurityContextHolder.get());
		// The new thread has its own empty slot under the thread-local strategy, so it sees null.
		assertNull(readInOtherThread());

		SecurityContextHolder.setStrategyName(SecurityContextHolder.MODE_GLOBAL);
		// Set again under the global strategy before the other thread reads it.
		SecurityContextHolder.set(context);
		assertSame(context, readInOtherThread());

		SecurityContextHolder.clear();
		assertNull(SecurityContextHolder.get());
		assertThrows(IllegalArgumentException.class, () -> SecurityContextHolder.setStrategyName("MODE_UNKNOWN"));
	}

	@Test
	void aSpringContextCarriedAlongIsSetInSpringsHolderToo() {
		SecurityContextImpl spring = new SecurityContextImpl();
		SecurityContext context = new SecurityContext("key-2");
		context.setSpringSecurityContext(spring);
		SecurityContextHolder.set(context);
		assertSame(spring, org.springframework.security.core.context.SecurityContextHolder.getContext());

		SecurityContextHolder.clear();
		assertSame(spring, org.springframework.security.core.context.SecurityContextHolder.getContext());
	}

	private static SecurityContext readInOtherThread() throws InterruptedException {
		AtomicReference<SecurityContext> seen = new AtomicReference<SecurityContext>();
		// join waits for the thread to finish, so the reference holds what that thread saw before
		// it is returned.
		Thread thread = new Thread(() -> seen.set(SecurityContextHolder.get()));
		thread.start();
		thread.join();
		return seen.get();
	}
}
