/*
 * Sends a plain-text e-mail, with no attachment, through a server given by host, port, user and
 * password. It returns "true" once sendMessage completes and "false" if anything throws.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;
import obnonix.helpers.email.EmailSender;

import org.apache.log4j.Logger;

public class SendEmailTextExPlugin implements IDataFunction {

    static Logger logger = LoggerMngr.getLogger(SendEmailTextExPlugin.class);

    @Override
    public void init() { }

 public Object SendEmailTextEx( String mail_server,  String mail_port,  String protocol,  String user,  String pwd,  String send_from,  String send_to,  String subject,  String message)  {

     try {

            logger.debug("EMAIL: mail_server " + mail_server +
                                                  "  send_from  "+  send_from +
                                                  " send_to "+     send_to    +
                                                  " subject "+     subject);

     	    // The transport name passed to the sender is always "smtp".
     	    EmailSender sender = new EmailSender(mail_server, mail_port, user, pwd, "smtp");

     	    // send_to is passed as the only recipient in a one-element array.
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
        return "SendEmailTextEx";
    }

    @Override
    public boolean needsDatabase() {
        return false;
    }

    @Override
    public int getArgumentCount() {
        // Matches the nine parameters of SendEmailTextEx.
        return 9;
    }

}
