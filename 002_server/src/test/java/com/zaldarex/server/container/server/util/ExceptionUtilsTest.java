/*
 * Checks that throwableToString renders a NullPointerException that has no message and an empty
 * stack trace as just NPE.
 */
package com.zaldarex.server.container.server.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExceptionUtilsTest {

	@Test
	public void formatsANullPointerExceptionWithoutAStackTrace() {
		NullPointerException npe = new NullPointerException();
		npe.setStackTrace(new StackTraceElement[0]);
		assertEquals("NPE", ExceptionUtils.throwableToString(npe));
	}
}
