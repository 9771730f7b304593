package com.zaldarex.server.container.server.nls;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * Utility methods to find out the Locale to render the UI in.
 */
public class LocaleUtils {
	
	  /**
	   * Malformed tags as they appear in Locale.toString, with the script placed where the country
	   * belongs.
	   */
	  static final private String MALFORMED_ZH_HANT_TW ="zh_HANT_TW";
	  static final private String MALFORMED_ZH_HANT_HK ="zh_HANT_HK";
	  static final private String ZH ="zh";
	  static final private String HK="HK";
	  static final private String MALFORMED_ZH_HANS_CN = "zh_HANS_CN";
	
	/**
	 * Tries to find out what the requested locale is.
	 * If it happens to be one of the malformed tags, try to work out what the real tag was meant to be.
	 * Returns the fixed up Locale.
	 * @param request the request whose locale is examined
	 * @return the requested locale, with malformed tags replaced
	 */
	static public final Locale getLocaleAndFixMalformedTags(HttpServletRequest request){
		// Only these three exact strings are remapped; any other locale, malformed or not, is
		// returned unchanged.
		Locale locale = request.getLocale();
		if (locale.toString().equals(MALFORMED_ZH_HANT_TW)) {
			locale= Locale.TAIWAN;
		}else if (locale.toString().equals(MALFORMED_ZH_HANT_HK)) {
			// Built by hand because Locale has no constant for zh_HK.
			locale = new Locale(ZH, HK);
		}else if (locale.toString().equals(MALFORMED_ZH_HANS_CN)) {
			locale= Locale.PRC;
		}
		return locale;
	}

}
