// Stand-in for the maker's comms library: only the members this server calls.
package com.zaldarex.vie.comms.i18n;

import java.util.Locale;

/**
 * Holds the locale of the request being handled on the current thread.
 */
public class LocaleThreadLocal {

	private static final ThreadLocal<Locale> LOCALE = new ThreadLocal<Locale>();

	private LocaleThreadLocal() {
	}

	/**
	 * @return the locale set on this thread, or null if none is set
	 */
	public static Locale get() {
		return LOCALE.get();
	}

	public static void set(Locale locale) {
		LOCALE.set(locale);
	}

	public static void unset() {
		LOCALE.remove();
	}
}
