package com.zaldarex.server.container.server;

import org.springframework.instrument.classloading.SimpleLoadTimeWeaver;

/**
 * Load time weaver that instruments the parent of the class loader
 * chosen by {@link SimpleLoadTimeWeaver}.
 */
public class CustomLoadTimeWeaver extends SimpleLoadTimeWeaver {

	/**
	 * Instruments the parent of the loader that SimpleLoadTimeWeaver picks. This fails with a
	 * NullPointerException if that loader has no parent.
	 */
	@Override
	public ClassLoader getInstrumentableClassLoader() {
		ClassLoader original = super.getInstrumentableClassLoader();
		return original.getParent();
	}

}
