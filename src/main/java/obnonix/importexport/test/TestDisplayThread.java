/*
 * Drives a TestWorkerThread by hand through start, pause, continue and abort, sleeping 100 ms
 * between steps and logging each one. main configures log4j and starts this thread. run ends 100
 * ms after abort without joining the worker.
 */
package obnonix.importexport.test;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

public class TestDisplayThread extends Thread 
{
	static Logger		logger	= LoggerMngr.getLogger(TestDisplayThread.class);
	

	public void run()
	{
		TestWorkerThread wT = new TestWorkerThread();
		
		logger.debug("starting worker");
		
		wT.start();
		
		try {
			// Gives the worker about 100 ms in its current state; an interruption is only logged,
			// and the sequence goes on.
			sleep(100);
		}
		catch (Throwable tr)
		{
			logger.error("Wait Exception:" + tr.getMessage());
		}
		
		logger.debug("pausing worker");
		
		//pause
		wT.pause();
		
		try {
			sleep(100);
		}
		catch (Throwable tr)
		{
			logger.error("Wait Exception:" + tr.getMessage());
		}
	
		logger.debug("continue worker");
		//set back
		wT.cont();
		
		try {
			sleep(100);
		}
		catch (Throwable tr)
		{
			logger.error("Wait Exception:" + tr.getMessage());
		}
		
		logger.debug("aborting worker");
		//interrupt
		wT.abort();
		
		try {
			sleep(100);
		}
		catch (Throwable tr)
		{
			logger.error("Wait Exception:" + tr.getMessage());
		}
	}
	
	public static void main(String[] args)
	{
		BasicConfigurator.configure();
		
		TestDisplayThread dT = new TestDisplayThread();
		try
		{
			logger.debug("starting display");
			dT.start();
		}
		catch (Throwable tr)
		{
			logger.debug(tr.getMessage());
		}
	}
	
	
	
}
