/*
 * Checks the per-language message catalogues, each loaded by reflection as a class named after
 * this package plus "CommsMessageCatalogue_" and a language suffix. Each catalogue's static
 * getContents returns rows of id and pattern. The lookup helper finds a row by id and fills in its
 * pattern with MessageFormat, and the tests compare the results with expected text.
 */
package com.ibm.mqttdirect.core.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class CommsMessageCatalogueTest {

	/**
	 * Only these catalogues go through the structure checks; pt_BR is used as the class-name
	 * suffix exactly as written.
	 */
	private static final String[] LANGUAGES = { "ca", "cs", "da", "de", "es", "fi", "fr", "hu", "it", "ja", "nl",
			"no", "pt", "pt_BR", "ro", "sk", "sl", "sv", "tr" };

	/**
	 * Invoking with a null target works only because getContents is static; a missing language
	 * class throws ClassNotFoundException and fails the test.
	 */
	private static Object[][] contents(String language) throws Exception {
		Class<?> catalogue = Class.forName(CommsMessageCatalogueTest.class.getPackage().getName()
				+ ".CommsMessageCatalogue_" + language);
		return (Object[][]) catalogue.getMethod("getContents").invoke(null);
	}

	/**
	 * The first row whose id matches wins, and an unknown id gives null. Every hit goes through
	 * MessageFormat, even with no arguments.
	 */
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
		// Ports are passed as the string "1883", because an Integer would be formatted by
		// NumberFormat and could come out as "1,883".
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
				// instanceof is also false for null, so a null id or text fails here.
				assertTrue(language + " " + row[0], row[0] instanceof String && row[1] instanceof String);
				// Set.add returns false for an id already seen, which names the duplicate in the
				// failure message.
				assertTrue(language + " duplicate " + row[0], ids.add(row[0]));
			}
			assertEquals(language, "FMBD", lookup(contents, "0"));
		}
	}

	@Test
	public void accentedLettersReadAsWritten() throws Exception {
		assertEquals("Definici\u00f3n de pila de protocolos duplicada: mqtt", lookup(contents("es"), "200", "mqtt"));
		assertEquals("Fallo en el inicio de SSL. No se puede recuperar el almac\u00e9n de claves, \u00bfest\u00e1 seguro"
				+ " de que la contrase\u00f1a es la correcta?", lookup(contents("es"), "3022"));
		assertEquals("Komunika\u010dn\u00fd mana\u017e\u00e9r: prebieha ukon\u010dovanie.", lookup(contents("sk"), "104"));
		assertEquals("Lo stack \u00e8 gi\u00e0 stato avviato!", lookup(contents("it"), "1012"));
	}

	/**
	 * MessageFormat treats a single apostrophe as a quote, so these cases check that quotes around
	 * a placeholder print literally and the argument is still filled in.
	 */
	@Test
	public void quotedPlaceholdersAreFilledIn() throws Exception {
		Object[][] sk = contents("sk");
		assertEquals("Modul tcp: ch\u00fdba parameter 'port'. Pou\u017eije sa predvolen\u00e1 hodnota 1883",
				lookup(sk, "300", "tcp", "port", "1883"));
		assertEquals("Modul tcp: chybn\u00fd form\u00e1t parametra pre 'port'. Pou\u017eije sa predvolen\u00e1 hodnota 1883",
				lookup(sk, "301", "tcp", "port", "1883"));
		assertEquals("Zaveden\u00fd s\u00fabor vlastnost\u00ed klienta SSL 'ssl.properties'.", lookup(sk, "400", "ssl.properties"));
		assertEquals("Nebolo mo\u017en\u00e9 n\u00e1js\u0165 s\u00fabor vlastnost\u00ed klienta SSL 'ssl.properties'.",
				lookup(sk, "401", "ssl.properties"));
		assertEquals("Klient s ID 'client1': Chyba riadenia prenosov: timeout.", lookup(sk, "6001", "client1", "timeout"));
		// Only the fragment with the quoted value and index is checked, not the whole message.
		assertTrue(lookup(sk, "6004", "5", "priority", "1", "[5, 6]").contains("hodnota '5' pre parameter 'priority' v indexe 1"));
		assertTrue(lookup(sk, "6005", "-5", "priority", "1", "[-5]").contains("hodnota (-5) pre parameter 'priority' v indexe 1"));
		assertEquals("M\u00f3dulo tcp: falta el par\u00e1metro 'port'. Se utilizar\u00e1 el valor predeterminado 1883",
				lookup(contents("es"), "300", "tcp", "port", "1883"));
		assertEquals("Error de control de transmisi\u00f3n del ID de cliente 'client1': timeout.",
				lookup(contents("es"), "6001", "client1", "timeout"));
		assertEquals("Errore di controllo trasmissione dell'ID client 'client1': timeout.",
				lookup(contents("it"), "6001", "client1", "timeout"));
	}
}
