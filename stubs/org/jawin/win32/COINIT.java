/*
 * Stand-in for org.jawin.win32.COINIT of the Jawin Windows COM bridge (no registry serves it): the
 * concurrency model constant passed to Ole32.CoInitialize.
 */
package org.jawin.win32;

public interface COINIT {

	int MULTITHREADED = 0;
}
