/*
 * Runs the event adapter inside a real Spring XML context, a fresh one for each test, and checks
 * what the adapter's delegates receive when the context publishes events. One test checks that a
 * cache-clear message for one cache name empties that cache only. Others check that a handler gets
 * an event's payload together with the publisher's name, that the name holder is empty again after
 * every delivery, even when the handler throws, and that an adapter bean with no delegate stops
 * the context from starting. Closing the context and clearing the holder after each test keeps
 * state from reaching the next test.
 */
package com.ralnoro.svcs.events.client.adapters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.framework.commons.holders.ClientApplicationNameHolder;
import com.ralnoro.svcs.aop.cache.CacheClearMessage;
import com.ralnoro.svcs.events.client.messages.InternalEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.context.event.ContextClosedEvent;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * The adapter runs in a Spring context as its host would: the context delivers the events it
 * publishes to the adapter beans, which hand them to their delegates.
 */
class ApplicationEventAdapterTest {

	/**
	 * Rebuilt for every test, so the counting target and the recorder start with new instances
	 * each time.
	 */
	private GenericXmlApplicationContext context;

	@BeforeEach
	void start() {
		context = new GenericXmlApplicationContext("classpath:com/ralnoro/svcs/events/client/adapters/cache-events.xml");
	}

	@AfterEach
	void stop() {
		context.close();
		// A name set on the holder by a test would otherwise still be there when the next test
		// runs.
		ClientApplicationNameHolder.clear();
	}

	@Test
	@SuppressWarnings("unchecked")
	void aCacheClearMessageEmptiesOnlyTheCacheOfItsName() {
		// Expected to be a caching wrapper around a CountingLookup; the counter tells real calls
		// apart from cached answers.
		Function<String, String> lookup = context.getBean("reportLookup", Function.class);
		// The constructor stores each new instance in the static field, so this is the instance
		// the context built, provided no other one was created after it.
		CountingLookup target = CountingLookup.last;

		assertEquals("report a #1", lookup.apply("a"));
		// The second call is answered from the cache, so the target still counts one call.
		assertEquals("report a #1", lookup.apply("a"));
		assertEquals(1, target.calls);

		// A clear message for a different cache name must leave the cached answer in place.
		context.publishEvent(new InternalEvent(new CacheClearMessage("other")));
		assertEquals("report a #1", lookup.apply("a"));

		context.publishEvent(new InternalEvent(new CacheClearMessage("reports")));
		// Once the cache is empty the call reaches the target again: its count goes to 2 and the
		// text ends in "#2".
		assertEquals("report a #2", lookup.apply("a"));
		assertEquals(2, target.calls);
	}

	@Test
	void theHandlerGetsThePayloadWithThePublishersNameHeldAndClearedAfter() {
		Recorder recorder = context.getBean(Recorder.class);
		// Drops anything the recorder received before this test ran, such as events the context
		// published while starting.
		recorder.messages.clear();
		recorder.names.clear();
		ClientApplicationNameHolder.setName("Report Viewer");
		InternalEvent event = new InternalEvent("refresh");
		// The name is set only while the event is built, so the name the handler sees later must
		// travel inside the event.
		ClientApplicationNameHolder.clear();
		assertNull(ClientApplicationNameHolder.getName());

		context.publishEvent(event);

		assertEquals(List.of("refresh"), recorder.messages);
		assertEquals(List.of("Report Viewer"), recorder.names);
		assertNull(ClientApplicationNameHolder.getName());

		// An event that is no InternalEvent is handed over whole; the holder is cleared after it too.
		ClientApplicationNameHolder.setName("caller");
		ContextClosedEvent closed = new ContextClosedEvent(context);
		context.publishEvent(closed);
		// Index 1, because the "refresh" payload recorded earlier sits at index 0.
		assertSame(closed, recorder.messages.get(1));
		assertNull(ClientApplicationNameHolder.getName());
	}

	@Test
	void anEventWithoutAHolderNameCarriesTheDefaultSource() {
		// Nothing has set a name on the holder here, so the event falls back to its default source
		// text.
		assertEquals("SAS Application Infrastructure", new InternalEvent("x").getSource());
	}

	@Test
	void aHandlerThatThrowsDoesNotStopTheContext() {
		Recorder recorder = context.getBean(Recorder.class);
		// handleEvent records the message and then throws, so the test can check both delivery and
		// that publishing goes on.
		recorder.fail = true;
		context.publishEvent(new InternalEvent("boom"));
		assertTrue(recorder.messages.contains("boom"));
		assertNull(ClientApplicationNameHolder.getName());
	}

	@Test
	void anAdapterWithoutDelegateFailsAtStartup() {
		GenericXmlApplicationContext bad = new GenericXmlApplicationContext();
		bad.registerBeanDefinition("adapter", new org.springframework.beans.factory.support.RootBeanDefinition(ApplicationEventAdapter.class));
		// The bare definition sets no delegate, so the context is expected to fail while it
		// creates the bean.
		assertThrows(BeanCreationException.class, bad::refresh);
	}

	/**
	 * Each real call numbers its answer, so a repeated answer must come from a cache. For example,
	 * the third real call for "a" returns "report a #3".
	 */
	public static class CountingLookup implements Function<String, String> {
		static CountingLookup last;
		int calls;

		public CountingLookup() {
			last = this;
		}

		public String apply(String name) {
			calls++;
			return "report " + name + " #" + calls;
		}
	}

	/**
	 * Handler that keeps each message and the holder's name at the moment of delivery, in call
	 * order.
	 */
	public static class Recorder {
		final List<Object> messages = new ArrayList<Object>();
		final List<String> names = new ArrayList<String>();
		boolean fail;

		public void handleEvent(Object message) {
			// Recorded before the optional throw, so a failing delivery still leaves its message.
			messages.add(message);
			names.add(ClientApplicationNameHolder.getName());
			if (fail) {
				throw new IllegalStateException("handler failed");
			}
		}
	}
}
