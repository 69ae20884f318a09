/*
 * Command-line entry for rebuilding the test database: after loading the plugin configuration, the
 * first argument selects dropping, recreating, or dropping, recreating and filling it.
 * fillDatabase splits the meters into batches, runs a fresh, differently seeded TestDataGenerator
 * for each batch and logs a running time estimate.
 */
package obnonix.database.test;

import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.PluginMngr;

import java.io.File;

import org.apache.log4j.Logger;

public class TestDatenGenerator {

    static Logger logger = LoggerMngr
	    .getLogger(TestDatenGenerator.class);

    public static void main(String[] args) {

	PluginMngr
		.load(new File("config/importexport/commandline_plugins.xml"));

	// The default fill uses 10000 meters and a tours value of 1, far more than the 100 used when
	// fillDatabase is named without counts.
	if (args.length < 1) {
	    // no arguments: fill with default amounts
	    fillDatabase(10000,1);
	    return;
	}

	for (int i = 0; i < args.length; i++) {
	    logger.debug("Args: " + args[i]);
	}

	// switch options
	if (args[0].compareToIgnoreCase("dropDatabase") == 0) {
	    dropDatabase();
	    return;
	}

	if (args[0].compareToIgnoreCase("initDatabase") == 0) {
	    initDatabase();
	    return;
	}

	if (args[0].compareToIgnoreCase("fillDatabase") == 0) {
	    try {
		int meters = 100;
		int tours = 10;
		// Two arguments set the meters, and three set both meters and tours; any other count keeps
		// 100 and 10. A number that does not parse is caught below, and only its message is
		// logged.
		switch (args.length) {
		case 2:
		    meters = new Integer(args[1]);
		    break;

		case 3:
		    meters = new Integer(args[1]);
		    tours = new Integer(args[2]);
		    break;
		}
		fillDatabase(meters, tours);
	    } catch (Throwable tr) {
		logger.error(tr.getMessage());
	    }
	    return;
	}
    }

    public static boolean dropDatabase() {
	SingletonIDataBaseMngr.dropDatabase();
	return true;
    }

    public static boolean initDatabase() {
	SingletonIDataBaseMngr.dropDatabase();
	SingletonIDataBaseMngr.createDatabase();
	return true;
    }

    public static boolean fillDatabase(int numMeters, int numTours) {
	logger.debug("Filling Database with " + numMeters + " Meters and "
		+ numTours + " Tours");

	SingletonIDataBaseMngr.dropDatabase();
	SingletonIDataBaseMngr.createDatabase();

	// Starting guess of five minutes per batch, in milliseconds; after each batch it becomes the
	// mean of the old guess and the measured time, e.g. (300000+100000)/2 = 200000.
	long timePerK = 1000 * 60 * 5;

	// Batch size grows with the total; e.g. 250 meters gives batches of 100 and (249/100)+1 = 3
	// loop passes, each asking for 100 meters.
	int granularity = 1;
	if (numMeters < 10) {

	    granularity = 1;
	} else if (numMeters <= 100) {
	    granularity = 10;
	} else if (numMeters <= 1000) {
	    granularity = 100;
	} else {
	    granularity = 500;
	}

	for (int i = 0; i < ((numMeters - 1) / granularity) + 1; i++) {
	    long start = System.currentTimeMillis();

	    logger.debug(Long.toString(i * granularity) + " of " + numMeters
		    + " Meters Generated!");
	    logger.debug("Time Remaining for next " + granularity
		    + " meter, estimated in min: " + (timePerK / 1000 / 60));
	    logger.debug("Time Remaining to end, estimated in min: "
		    + (timePerK * (numMeters - (i * granularity)) / granularity / 1000 / 60));

	    TestDataGenerator tg = new TestDataGenerator();
	    System.gc();

	    // The batch's first meter index serves as the seed, so each batch gets its own seed.
	    tg.generate(i * granularity, granularity, numTours);

	    timePerK = (timePerK + (System.currentTimeMillis() - start)) / 2;
	}

	logger.debug("Finished");
	return true;
    }

}
