/*
 * Sends a plain-text e-mail through a sender built from the server host name only. It returns
 * "true" once sendMessage completes and "false" after printing any exception.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;
import obnonix.helpers.email.EmailSender;

import org.apache.log4j.Logger;

public class SendEmailTextPlugin implements IDataFunction {

    static Logger logger = LoggerMngr.getLogger(SendEmailTextPlugin.class);

    @Override
    public void init() { }

 public Object SendEmailText( String mail_server,  String send_from,  String send_to,  String subject,  String message)  {

    try {

            logger.debug("EMAIL: mail_server " + mail_server +
                                                  "  send_from  "+  send_from +
                                                  " send_to "+     send_to    +
                                                  " subject "+     subject);

     	    EmailSender sender = new EmailSender(mail_server);

     	    // send_to becomes the only element of the recipient array.
     	    sender.sendMessage(new String[]{send_to},send_from,subject, message, null);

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
        return "SendEmailText";
    }

    @Override
    public boolean needsDatabase() {
        return false;
    }

    @Override
    public int getArgumentCount() {
        // Matches the five parameters of SendEmailText.
        return 5;
    }

}
