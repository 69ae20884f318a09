/*
 * Sends one e-mail with a file attachment through a mail server given by host, port and
 * credentials. Success returns the string "true"; any exception is printed and returns "false".
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;
import obnonix.helpers.email.EmailSender;

import java.io.File;

import org.apache.log4j.Logger;

public class SendEmailTextAndFileExPlugin implements IDataFunction {

    static Logger logger = LoggerMngr.getLogger(SendEmailTextAndFileExPlugin.class);

    @Override
    public void init() { }

 public Object SendEmailTextAndFileEx( String mail_server,  String mail_port,  String protocol,  String user,  String pwd,  String send_from,  String send_to,  String subject,  String message, String file)  {

    try {

            logger.debug("EMAIL: mail_server " + mail_server +
                                                  "  send_from  "+  send_from +
                                                  " send_to "+     send_to    +
                                                  " subject "+     subject);

     	    // The transport name passed to the sender is always "smtp".
     	    EmailSender sender = new EmailSender(mail_server, mail_port , user, pwd, "smtp");

    		// send_to is wrapped as a one-element recipient array. A null file path makes the File
    		// constructor throw, which also ends as "false".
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
        return "SendEmailTextAndFileEx";
    }

    @Override
    public boolean needsDatabase() {
        return false;
    }

    @Override
    public int getArgumentCount() {
        // Must equal the ten parameters of SendEmailTextAndFileEx.
        return 10;
    }

}
