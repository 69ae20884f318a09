/*
 * Stand-in for org.jawin.DispatchPtr of the Jawin Windows COM bridge (no registry serves it). The
 * COM servers it reaches (the vendor's radio, M-Bus and CSI DLLs) exist only on Windows, so
 * creating a COM object fails with COMException, which every caller treats as "DLL init failed".
 */
package org.jawin;

/**
 * IDispatch pointer to a COM object; here no object can be created.
 */
public class DispatchPtr {

	public DispatchPtr(String progId) throws COMException {
		throw notAvailable(progId);
	}

	public Object get(String name) throws COMException {
		throw notAvailable(name);
	}

	public Object get(String name, Object index) throws COMException {
		throw notAvailable(name);
	}

	public Object getN(String name, Object[] args) throws COMException {
		throw notAvailable(name);
	}

	public Object getN(String name, Object[] args, int count) throws COMException {
		throw notAvailable(name);
	}

	public void put(String name, Object value) throws COMException {
		throw notAvailable(name);
	}

	public void put(String name, Object index, Object value) throws COMException {
		throw notAvailable(name);
	}

	public Object invoke(String name, Object... args) throws COMException {
		throw notAvailable(name);
	}

	/** Releases the COM object; there is none. */
	public void close() {
	}

	static COMException notAvailable(String name) {
		return new COMException(name + " not available (no COM on this platform)");
	}
}
