package com.zaldarex.server.container.server.nls;

import com.zaldarex.vie.comms.i18n.LocaleThreadLocal;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Singleton class to manage access to various translation resources.
 */
public class NLSResources {
	/**
	 * The shared instance has a null locale, so each call resolves the locale per thread at lookup
	 * time.
	 */
	final static private NLSResources instance = new NLSResources();
	private final Locale locale;

    private NLSResources(){
        locale = null;
    }

	private NLSResources(Locale locale){
		this.locale = locale;
	}

	static public NLSResources getInstance(){
		
		return instance;
		
	}
	
	/**
	 * Returns a new instance on every call, fixed to the given locale; a null locale behaves like
	 * the shared instance.
	 */
	static public NLSResources getInstance(Locale locale){
		return new NLSResources(locale);
	}

	public ResourceBundle getBundle(){
		
        // Fallback order: the fixed locale, then the thread's locale, then the JVM default.
        Locale localeToUse = locale;

        if (localeToUse == null) {
        	localeToUse = LocaleThreadLocal.get();	
        }
        
        if (localeToUse == null) {
        	localeToUse = Locale.getDefault();
        }
        
        ResourceBundle resource =  ResourceBundle.getBundle("com.zaldarex.server.container.server.nls.containerSrv", localeToUse);

        return resource;

	}
	
	/**
	 * Get the String form of a key held in the NLS Resource bundle and insert available parameters.
	 * 
	 * @param key the resource key
	 * @param parms (variable argument list)
	 * @return the localized string
	 */
	public String get(String key, Object... parms){
		
		String raw = getBundle().getString(key);
		// MessageFormat treats single quotes as escapes, so bundle texts need '' for a literal
		// quote.
		return MessageFormat.format(raw, parms);

	}
}
