package com.ibm.mqttdirect.core.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class CommsMessageCatalogueTest {

	private static final String[] LANGUAGES = { "ca", "cs", "da", "de", "es", "fi", "fr", "hu", "it", "ja", "nl",
			"no", "pt", "pt_BR", "ro", "sk", "sl", "sv", "tr" };

	private static Object[][] contents(String language) throws Exception {
		Class<?> catalogue = Class.forName(CommsMessageCatalogueTest.class.getPackage().getName()
				+ ".CommsMessageCatalogue_" + language);
		return (Object[][]) catalogue.getMethod("getContents").invoke(null);
	}

	private static String lookup(Object[][] contents, String id, Object... arguments) {
		for (Object[] row : contents) {
			if (row[0].equals(id)) {
				return MessageFormat.format((String) row[1], arguments);
			}
		}
		return null;
	}

	@Test
	public void looksUpAndFormatsAMessageById() throws Exception {
		assertEquals("Empfangsbereit an Port 1883", lookup(contents("de"), "1124", "1883"));
	}

	@Test
	public void everyCatalogueHasUniqueIdPairsWithTheCodeRowFirst() throws Exception {
		for (String language : LANGUAGES) {
			Object[][] contents = contents(language);
			assertEquals(language, "0", contents[0][0]);
			Set<Object> ids = new HashSet<Object>();
			for (Object[] row : contents) {
				assertEquals(language + " " + row[0], 2, row.length);
				assertTrue(language + " " + row[0], row[0] instanceof String && row[1] instanceof String);
				assertTrue(language + " duplicate " + row[0], ids.add(row[0]));
			}
			assertEquals(language, "FMBD", lookup(contents, "0"));
		}
	}
}
