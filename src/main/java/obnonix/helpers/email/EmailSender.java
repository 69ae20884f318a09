package obnonix.helpers.email;

import obnonix.helpers.LoggerMngr;

import java.io.File;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.Address;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.SendFailedException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.log4j.Logger;

/**
 * Class for allowing access to an email server, and sending outgoing email.
 * 
 */
public class EmailSender {	
	static Logger logger = LoggerMngr.getLogger(EmailSender.class);
	private String mailServer;
	private String mailServerPort;
	private String username;
	private String password;
	private String sendProtocol;
	private javax.mail.Session session;
	
	// Class constructor 
	/**
	 * 
	 * @param mailServer
	 * @param mailServerPort
	 * @param username
	 * @param password
	 * @param sendProtocol
	 * @throws Exception
	 */
	public EmailSender(String mailServer, String mailServerPort, String username, String password, String sendProtocol) throws Exception {
		logger.debug("mailServer: " + mailServer + ", sendProtocol: " + sendProtocol + ", mailServerPort: " + mailServerPort);
		this.mailServer = mailServer;
		this.mailServerPort = mailServerPort;
		// With a null or empty username, username and password both stay null, and connect is
		// later called without credentials.
		if(username != null && username.length() > 0) {
			this.username = username;
			this.password = password;
		}
		this.sendProtocol = sendProtocol;

		Properties mailProperties = new Properties();

		// set the properties to be used by the JavaMail session, depending on the 
		// sending protocol specified by the user
		if(sendProtocol.equalsIgnoreCase("smtps")) {
			// set properties needed to talk to secure SMTP server
			mailProperties.put("mail.smtps.host", this.mailServer);
			logger.debug("set mail.smtps.host to " + this.mailServer);
			mailProperties.put("mail.smtps.auth", "true");	
			logger.debug("set mail.smtps.auth = true");
			mailProperties.put("mail.smtps.port", this.mailServerPort);
			logger.debug("set mail.smtps.port = " + this.mailServerPort);
			// Makes smtps the session's default transport protocol, consistent with the protocol
			// passed to getTransport.
			mailProperties.put("mail.transport.protocol", "smtps");
			logger.debug("set mail.smtps.protocol = smtps");
		} 
		else {
			// set properties needed to talk to SMTP server
			mailProperties.put("mail.smtp.host", this.mailServer);
			logger.debug("set mail.smtp.host to " + this.mailServer);
	        mailProperties.put("mail.smtp.port", this.mailServerPort);  
	        logger.debug("set mail.smtp.port to " + this.mailServerPort);	
		}

		// getInstance creates a new session for this sender, so the properties are not shared with
		// other instances.
		this.session = Session.getInstance(mailProperties, null);

		// if enabled (via log4j config file or on command line), set debug mode for email session
		if (logger.isDebugEnabled()) {
        	session.setDebug(true);
        } else{
        	session.setDebug(false);
        }
	}
	
	/**
	 * 
	 * @param mailServer
	 * @throws Exception
	 */
	public EmailSender(String mailServer) throws Exception {
		// Defaults are port 25, no credentials and plain SMTP.
		this(mailServer, "25", null, null, "smtp");
	}


	/**
	 * Method to send a message to email addresses, with a subject and message body.  
	 * 
	 * @param recipient
	 * @param sender
	 * @param subject
	 * @param messageBody
	 * @param ccRecipient
	 * @throws Exception
	 * 
	 */
	public void sendMessage(String[] recipient, String sender, String subject, String messageBody, String[] ccRecipient) 
    		throws Exception {
	   try {	
	      // create a message for the session
	      MimeMessage message =  new MimeMessage(session);  
	      // get the from address
	      Address fromAddress = new InternetAddress(sender);
	      message.setFrom(fromAddress);

	      // add each Address to the TO field, if there are any
	      int numTO = recipient.length;	      
	      for(int i = 0; i < numTO; i++) {
	         Address toAddress = new InternetAddress(recipient[i]);  
	         message.addRecipient(Message.RecipientType.TO, toAddress);
	      }
	      if(ccRecipient != null) {
	      	// add each address to the CC field, if there are any
	      	int numCC = ccRecipient.length;
	      	for(int i = 0; i < numCC; i++) {
	      		Address ccAddress = new InternetAddress(ccRecipient[i]);
	      		message.addRecipient(Message.RecipientType.CC, ccAddress);
	      	}
	      }

	      message.setSubject(subject);

	      // if there is no text to send, add an empty space to the body of the message.
	      if(messageBody != null && messageBody.length() > 0) {
	    	  message.setContent(messageBody, "text/plain; format=flowed");
	      }
	      else
	      {
	    	  message.setContent(" ", "text/plain; format=flowed");
	      }

	      // make sure all changes made are picked up before sending
	      message.saveChanges();

	      Transport transport = session.getTransport(this.sendProtocol);
	      transport.connect(this.mailServer, this.username, this.password);

	      // send message
	      transport.sendMessage(message, message.getAllRecipients());

	      // close the connection to the mail server
	      transport.close();
	   }
	   catch(SendFailedException sfe) {
		   logger.error("SendFailedException occured when attempting to send outbound email.\n" + sfe.getMessage());	             	
		   throw new Exception(sfe);
	   }
	   catch(MessagingException me) {
		   logger.error("MessagingException occured when attempting to send outbound email.\n" + me.getMessage());	             	
		   throw new Exception(me);
	   }
	   catch(Exception e) {
		   logger.error("Unexpected exception occured when attempting to send outbound email.\n" + e.getMessage());	             	
		   throw e;
	   }
   
   }
	
	/**
	 * Method to send a message to email addresses, with a subject, message body, and a reference
	 * to a file to include as an attachment with the message.
	 *  
	 * @param recipient
	 * @param sender
	 * @param subject
	 * @param messageBody
	 * @param attachment
	 * @param ccRecipient
	 * @throws Exception
	 */
	public void sendMessageWithAttachment(String[] recipient, String sender, String subject, String messageBody, File attachment, String[] ccRecipient) 
    		throws Exception {
		try {	
			// create a message for the session
			MimeMessage message =  new MimeMessage(this.session);  
			message.setSubject(subject);

			// set the "from" address of the message
			Address fromAddress = new InternetAddress(sender);
			message.setFrom(fromAddress);

			// add each Address to the TO field, if there are any
			int numTO = recipient.length;	      
			for(int i = 0; i < numTO; i++) {
				Address toAddress = new InternetAddress(recipient[i]);  
				message.addRecipient(Message.RecipientType.TO, toAddress);
			}
			if(ccRecipient != null) {
				// add each address to the CC field, if there are any
				int numCC = ccRecipient.length;
				for(int i = 0; i < numCC; i++) {
					Address ccAddress = new InternetAddress(ccRecipient[i]);
					message.addRecipient(Message.RecipientType.CC, ccAddress);
				}
			}

			// create the message body with a file attachment
			// the container for the multiple parts
			Multipart multipart = new MimeMultipart();  
			// create the first part of the message - the text message part
			BodyPart messageBodyPart = new MimeBodyPart();
			// The first part holds the body text. A null disposition marks it as body text rather
			// than an attachment, which is how EmailReceiver tells the two apart.
			messageBodyPart.setText(messageBody);
			messageBodyPart.setDisposition(null);
			multipart.addBodyPart(messageBodyPart);
			// Part two is the file attachment
			messageBodyPart = new MimeBodyPart();
			// The file is read when the message is written out, so it must still exist at send
			// time.
			DataSource source = new FileDataSource(attachment.getPath());
			messageBodyPart.setDataHandler(new DataHandler(source));
			// this is the name the attachment will have
			messageBodyPart.setFileName(attachment.getName());
			// set the attachment flag
			messageBodyPart.setDisposition(Part.ATTACHMENT);
			// add the part to the multipart
			multipart.addBodyPart(messageBodyPart);

			// Put parts in message
			message.setContent(multipart);

			// make sure all changes made are picked up before sending
			message.saveChanges();

			Transport transport = session.getTransport(this.sendProtocol);
			transport.connect(this.mailServer, this.username, this.password);

			// send message
			transport.sendMessage(message, message.getAllRecipients());

			// close the connection to the mail server
			transport.close();
		}
		catch(SendFailedException sfe) {
			logger.error("SendFailedException occured when attempting to send outbound email.\n" + sfe.getMessage());	             	
			throw new Exception(sfe);
		}
		catch(MessagingException me) {
			logger.error("MessagingException occured when attempting to send outbound email.\n" + me.getMessage());	             	
			throw new Exception(me);
		}
		catch(Exception e) {
			logger.error("Unexpected exception occured when attempting to send outbound email.\n" + e.getMessage());	             	
			throw e;
		}
	}
   
	
} // end of EmailSender class
