/*
 * Writes tagged trace lines to standard output. open prints a description under a fresh number and
 * returns that number, close prints the number, and the print overloads write a description
 * followed by a value.
 */
package obnonix.helpers;

import obnonix.cmd.ICmd;
import obnonix.data.IData;

import org.apache.log4j.Logger;

/**
 * class used to logging with a unique id
 * 
 */
public class LoggerStorage {
	static Logger logger = LoggerMngr.getLogger(LoggerStorage.class);
    /**
     * Next number handed out by open; it starts at 1 and is shared by all callers.
     */
    static int id = 1;

    public static int open(String descr) {
        System.out.print("open:" +id + ":");
        System.out.println(descr);
        // Returns the current number and then increments it, so the first call returns 1.
        return id++;
    }

    public static void close(int id) {
        System.out.println("close:" +id+":");
    }
    public static void print(int id, String descr, String value) {
        System.out.print(descr + ":");
        System.out.println(value);
    }
    public static void print(int id, String descr, int value) {
        System.out.print(descr + ":");
        System.out.println(value);
    }
    public static void print(int id, String descr, double value) {
        System.out.print(descr + ":");
        System.out.println(value);
    }
    public static void print(int id, String descr, boolean value) {
        System.out.print(descr + ":");
        System.out.println(value);
    }
    /**
     * The overload is chosen at compile time, so an IData passed as Object prints its class name,
     * not its key. A null value throws after the label is printed, and the catch swallows it,
     * which leaves the label without a line end.
     */
    public static void print(int id, String descr, IData value) {
        try {
            System.out.print(descr + ":");
            System.out.println(value.key());
        } catch(Throwable e) {
        }
    }
    public static void print(int id, String descr, ICmd value) {
        try {
            System.out.print(descr + ": cmd:");
            System.out.println(""+ value.cmd_id());
        } catch(Throwable e) {
        }
    }
    public static void print(int id, String descr, Object value) {
        try {
            System.out.print(descr + ":");
            System.out.println(value.getClass().getName());
        } catch(Throwable e) {
        }
    }
}
