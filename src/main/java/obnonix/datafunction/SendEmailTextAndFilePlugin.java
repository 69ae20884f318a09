/*
 * Sends one e-mail with a file attachment through a sender built from the server host alone.
 * Success returns "true"; any exception is printed and returns "false".
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;
import obnonix.helpers.email.EmailSender;

import java.io.File;

import org.apache.log4j.Logger;

public class SendEmailTextAndFilePlugin implements IDataFunction {

    static Logger logger = LoggerMngr.getLogger(SendEmailTextAndFilePlugin.class);

    @Override
    public void init() { }

 public Object SendEmailTextAndFile( String mail_server,  String send_from,  String send_to,  String subject,  String message, String file)  {

    try {

            logger.debug("EMAIL: mail_server " + mail_server +
                                                  "  send_from  "+  send_from +
                                                  " send_to "+     send_to    +
                                                  " subject "+     subject);

     	    EmailSender sender = new EmailSender(mail_server);

    		// The single send_to string becomes a one-element recipient array. A null file path
    		// makes new File throw, which also yields "false".
    		sender.sendMessageWithAttachment(new String[]{send_to},send_from,subject, message, new File(file), null);

		return "true";
	}

	catch(Exception e)
	{
		e.printStackTrace();
	}

   	return "false";
    }


    @Override
    public String getFunctionName() {
        return "SendEmailTextAndFile";
    }

    @Override
    public boolean needsDatabase() {
        return false;
    }

    @Override
    public int getArgumentCount() {
        // Matches the six parameters of SendEmailTextAndFile.
        return 6;
    }

}
