/*
 * Starts a Spring context with two themes and a labeled entity server registered as beans, and
 * scans the customization package for the rest. Options are offered per context name and locale:
 * currency previews, themes, locales, time zones and time formats. Label converters store
 * locale-tagged values as a labeled entity and write a $LE-n$ reference in their place, keeping
 * ids of unchanged labels. A second thread saving through the same converter gets an entity of its
 * own. Other converters map alert prefix prompts and combine alert type flags.
 */
package com.ralnoro.svcs.customization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.framework.themes.client.Theme;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.stubs.svcs.LabeledEntityServer;
import com.ralnoro.stubs.svcs.ThemeServer;
import com.ralnoro.svcs.customization.conversion.CustomizationValueConverter;
import com.ralnoro.svcs.labeledentity.client.Label;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * The customization components as a Spring context finds them by scanning their package.
 */
class CustomizationManagerTest {

	private AnnotationConfigApplicationContext context;
	private LabeledEntityServer labels;
	private CustomizationManager manager;

	@BeforeEach
	void start() {
		ThemeServer themes = new ThemeServer();
		themes.deploy(new Theme("Corporate", "Corporate blue"));
		themes.deploy(new Theme("Plain", "Plain grey"));
		labels = new LabeledEntityServer();
		context = new AnnotationConfigApplicationContext();
		// The servers are registered before scan and refresh, so scanned components that need them
		// can be wired.
		context.registerBean(ThemeServer.class, () -> themes);
		context.registerBean(LabeledEntityServer.class, () -> labels);
		context.scan("com.ralnoro.svcs.customization");
		context.refresh();
		manager = context.getBean(CustomizationManager.class);
	}

	@AfterEach
	void stop() {
		context.close();
	}

	private Map<Object, Object> options(String context, Locale locale) {
		// A context with no provider would make this throw, so the unknown-context case calls
		// getOptionsProvider directly.
		return manager.getOptionsProvider(context).getOptions(locale, null);
	}

	@Test
	void optionsAreOfferedPerContext() {
		assertEquals("{negsign=-$12,345.67, parens=($12,345.67)}", options("Format.Currency", Locale.US).toString());
		// The code preview puts a no-break space between the currency code and the amount.
		assertEquals("{symbol=$12,345.67, code=USD\u00a012,345.67}", options("Format.CurrencyDisplay", Locale.US).toString());
		// A language-only locale has no currency; its previews use the "no currency" code.
		assertEquals("{negsign=-\u00a412,345.67, parens=(\u00a412,345.67)}", options("Format.Currency", Locale.ENGLISH).toString());
		// The generic currency sign replaces the dollar sign when the locale has no currency.
		assertEquals("{symbol=\u00a412,345.67, code=XXX\u00a012,345.67}", options("Format.CurrencyDisplay", Locale.ENGLISH).toString());
		assertEquals("{Corporate=Corporate blue, Plain=Plain grey}", options("Default.Theme", Locale.US).toString());

		List<Object> locales = new ArrayList<Object>(options("Locale.DefaultLocale", Locale.US).keySet());
		// Browser default comes first, then locales in the provider's order; only the first four
		// are checked.
		assertEquals(Arrays.asList("browser", "zh_CN", "en_GB", "en_US"), locales.subList(0, 4));
		assertEquals("Browser default", options("Locale.DefaultLocale", Locale.US).get("browser"));

		Map<Object, Object> zones = options("Default.TimeZone", Locale.US);
		// Zones are labelled with their GMT offset and a place name, including half-hour offsets
		// such as Kolkata's.
		assertEquals("(GMT-10:00) Hawaii", zones.get("Pacific/Honolulu"));
		assertEquals("(GMT) Coordinated Universal Time", zones.get("UTC"));
		assertEquals("(GMT+05:30) Mumbai, New Delhi", zones.get("Asia/Kolkata"));
		assertTrue(options("Format.Time", Locale.US).containsKey("NLTIMNAP"));
		assertNull(manager.getOptionsProvider("No.Such.Context"));
	}

	@Test
	void labelsAreStoredAsALabeledEntityAndKeepTheirIds() {
		CustomizationValueConverter converter = manager.getConverter("Notifications.AlertPrefix.Type.Custom");
		String stored = converter.toStorage(Arrays.asList("en_US=Alert:", "fr_FR=Alerte :"), null);
		// The first labeled entity gets LE-1, and the converter returns its id wrapped in dollar
		// signs.
		assertEquals("$LE-1$", stored);
		Map<Locale, Label> first = labels.getLabeledEntity("LE-1").getLabels();
		String englishId = first.get(Locale.US).getId();
		String frenchId = first.get(Locale.FRANCE).getId();

		// Reading back gives one locale=value line per label joined by newlines, here French
		// first.
		assertEquals("fr_FR=Alerte :\nen_US=Alert:", converter.fromStorage(stored, null));
		// Saving after a read keeps the same reference; the unchanged English label keeps its id
		// while the changed French label gets a new one.
		assertEquals(stored, converter.toStorage(Arrays.asList("en_US=Alert:", "fr_FR=Attention :"), null));
		Map<Locale, Label> second = labels.getLabeledEntity("LE-1").getLabels();
		assertEquals(englishId, second.get(Locale.US).getId());
		assertTrue(!frenchId.equals(second.get(Locale.FRANCE).getId()));
		assertEquals("Attention :", second.get(Locale.FRANCE).getValue());

		// Text that is not a $...$ reference reads as null.
		assertNull(converter.fromStorage("plain text", null));
	}

	@Test
	void anotherUsersSaveOnTheSharedConverterKeepsToItsOwnEntity() throws Exception {
		CustomizationValueConverter converter = manager.getConverter("Notifications.AlertPrefix.Type.Custom");
		assertEquals("$LE-1$", converter.toStorage(Arrays.asList("en_US=Mine"), null));
		ExecutorService otherUser = Executors.newSingleThreadExecutor();
		try {
			// The other thread's save gets a new entity, LE-3, instead of writing to LE-1.
			assertEquals("$LE-3$", otherUser.submit(() -> converter.toStorage(Arrays.asList("en_US=Theirs"), null)).get());
		} finally {
			otherUser.shutdown();
		}
		// Reading LE-1 on this thread makes the next save here write to LE-1 again, despite the
		// other thread's save in between.
		converter.fromStorage("$LE-1$", null);
		assertEquals("$LE-1$", converter.toStorage(Arrays.asList("en_US=Mine too"), null));
		assertEquals("Mine too", labels.getLabeledEntity("LE-1").getLabels().get(Locale.US).getValue());
		assertEquals("Theirs", labels.getLabeledEntity("LE-3").getLabels().get(Locale.US).getValue());
	}

	@Test
	void alertPrefixStoresThePromptValueThroughItsTypeConverter() {
		CustomizationValueConverter prefix = manager.getConverter("Notifications.AlertPrefix");
		// A stored $...$ reference reads as the custom type, any other text as the default type.
		assertEquals("Notifications.AlertPrefix.Type.Custom", prefix.fromStorage("$LE-9$", null));
		assertEquals("Notifications.AlertPrefix.Type.Default", prefix.fromStorage("Note", null));

		PromptValuesInterface values = promptValues(Collections.singletonMap(
				"Notifications.AlertPrefix.Type.Custom", Arrays.asList("en_US=Heads up")));
		// Saving the custom type looks up its prompt value, stores it as labels and returns the
		// new entity's reference.
		assertEquals("$LE-1$", prefix.toStorage("Notifications.AlertPrefix.Type.Custom", values));
		assertEquals("Heads up", labels.getLabeledEntity("LE-1").getLabels().get(Locale.US).getValue());
		// Any other value is stored unchanged, with or without prompt values.
		assertEquals("Other.Prompt", prefix.toStorage("Other.Prompt", values));
		assertEquals("Other.Prompt", prefix.toStorage("Other.Prompt", null));

		CustomizationValueConverter types = manager.getConverter("Notifications.AlertsType");
		// 5 splits into its flags 1 and 4; on save 1 + 4 + 8 gives 13, and the non-number x adds
		// nothing.
		assertEquals(Arrays.asList("1", "4"), types.fromStorage("5", null));
		assertEquals("13", types.toStorage(Arrays.asList("1", "4", "8", "x"), null));
		// A blank stored locale reads as browser, and browser is stored as null.
		assertEquals("browser", manager.getConverter("Locale.DefaultLocale").fromStorage(" ", null));
		assertNull(manager.getConverter("Locale.DefaultLocale").toStorage("browser", null));
	}

	/** Prompt values as the customization screen hands them in: a value per prompt name. */
	private static PromptValuesInterface promptValues(Map<String, Object> byName) {
		return new PromptValuesInterface() {
			public PromptDefinitionInterface getPromptDefinition(String name, boolean includeSubgroups) {
				// Only names in the map get a definition; others get null, which getPromptValue
				// turns into PromptValueNotFoundException.
				return byName.containsKey(name) ? definition(name) : null;
			}

			public Object getPromptValue(PromptDefinitionInterface definition) throws PromptValueNotFoundException {
				if (definition == null) {
					throw new PromptValueNotFoundException("no prompt");
				}
				return byName.get(definition.getPromptName());
			}
		};
	}

	private static PromptDefinitionInterface definition(String name) {
		return (PromptDefinitionInterface) java.lang.reflect.Proxy.newProxyInstance(
				PromptDefinitionInterface.class.getClassLoader(), new Class<?>[] { PromptDefinitionInterface.class },
				(proxy, method, args) -> method.getName().equals("getPromptName") ? name : null);
	}
}
