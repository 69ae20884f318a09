/*
 * Statement handle holding only a class logger; SingletonIDataBaseMngr creates instances and takes
 * them back.
 */
package obnonix.database;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DBStatement
{
    static Logger logger = LoggerMngr.getLogger(DBStatement.class);
}
