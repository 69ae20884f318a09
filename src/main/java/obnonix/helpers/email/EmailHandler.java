package obnonix.helpers.email;

import obnonix.helpers.LoggerMngr;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Properties;
import java.util.Vector;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.Address;
import javax.mail.BodyPart;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.NoSuchProviderException;
import javax.mail.Part;
import javax.mail.SendFailedException;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.log4j.Logger;

/**
 * A class that manages sending and receiving messages through an email
 * server.
 */
public class EmailHandler {

	/**
	 * Shared logger; debug level also turns on session protocol tracing.
	 */
	static Logger logger = LoggerMngr.getLogger(EmailHandler.class);

	public static String smtpProtocol = "smtp";
	public static String smtpsProtocol = "smtps";
	
	private String mailServer;
	private String username;
	private String password;
	private String sendProtocol;
	private String receiveProtocol;
	private Session session;

	/**
	 * Constructs an instance of this class based on the properties passed in.
	 * 
	 *@param mailServerIn
	 *            the mail server through which to send or receive email
	 *@param usernameIn
	 *            name of user account part of this email handler interface
	 *@param passwordIn
	 *            password for user account part of this email handler interface
	 *@param sendProtocolIn
	 *            the protocol used by the mail server to send messages
	 *@param receiveProtocolIn
	 *            the protocol used by the mail server to store messages
	 */
	public EmailHandler(String mailServerIn, String usernameIn,
			String passwordIn, String sendProtocolIn, String receiveProtocolIn)
			throws Exception {
		// The password is left out of this debug line.
		logger.debug("mailServer: " + mailServerIn
				+ ", sendProtocol: " + sendProtocolIn
				+ ", receiveProtocol: " + receiveProtocolIn);

		mailServer = mailServerIn;
		username = usernameIn;
		password = passwordIn;
		sendProtocol = sendProtocolIn;
		receiveProtocol = receiveProtocolIn;

		Properties mailProperties = new Properties();
		// Only "smtps" (in any case) gets host, auth and port 465; every other send protocol only
		// sets mail.smtp.host. Credentials are passed to connect() instead of an Authenticator.
		if (sendProtocol.equalsIgnoreCase("smtps")) {
			mailProperties.put("mail.smtps.host", mailServerIn);
			logger.debug("set mail.smtps.host to " + mailServerIn);
			mailProperties.put("mail.smtps.auth", "true");
			logger.debug("set mail.smtps.auth = true");
			mailProperties.put("mail.smtps.port", "465");
			logger.debug("set mail.smtps.port = 465");
			mailProperties.put("mail.transport.protocol", "smtps");
			logger.debug("set mail.smtps.protocol = smtps");
		} else {
			mailProperties.put("mail.smtp.host", mailServerIn);
			logger.debug("set mail.smtp.host to " + mailServerIn);
		}

		// A new Session each time, not the shared default, so these properties are never mixed
		// with those of other handlers.
		session = Session.getInstance(mailProperties, null);

		if (logger.isDebugEnabled())
			session.setDebug(true);
		else
			session.setDebug(false);
	}

	/**
	 * Retrieves email messages from the email server. The retrieved messages
	 * are saved to the directory with the path specified. The newly saved files
	 * are also returned in a vector.
	 * 
	 *@param destinationDir
	 *            the directory in which newly received message files will be
	 *            saved to disk
	 * 
	 *@return a vector containing File objects that reference the newly saved
	 *         messages
	 * 
	 *@throws Exception
	 */
	public Vector receiveMessages(String destinationDir) throws Exception {
		Store store = null;
		Folder folder = null;

		Message[] messages = null;
		Message thisMessage = null;
		Vector files = new Vector();

		try {

			// Connects to the INBOX for read-write, because handled messages are flagged DELETED
			// and then expunged in finally.
			store = session.getStore(receiveProtocol);
			store.connect(mailServer, username, password);

			folder = store.getFolder("INBOX");

			folder.open(Folder.READ_WRITE);

			messages = folder.getMessages();
			int numMessages = messages.length;

			logger.debug("received " + numMessages + " messages");

			//loop through the messages and save them to the target location in
			// the file system
			for (int i = 0; i < numMessages; i++) {

				thisMessage = messages[i];

				// Only the first From address is used. A message with no From header gets an
				// empty sender.
				Address[] fromAddresses = thisMessage.getFrom();
				String sender = (fromAddresses != null && fromAddresses.length > 0) ? fromAddresses[0].toString() : "";

				String subject = thisMessage.getSubject();
				if (subject == null)
					subject = "";

				logger.debug("email " + i + " from: " + sender);
				logger.debug("email " + i + " subj: " + subject);

				//be sure to encode email addresses so that creating a File for
				// them doesn't fail
				sender = sender.replace('@', '-');
				sender = sender.replace('<', '_');
				sender = sender.replace('>', '_');
				sender = sender.replace(' ', '_');
				sender = sender.replace('/', '-');
				sender = sender.replace('\\', '-');

				String fixedSubject = subject.replace(' ', '_');
				fixedSubject = fixedSubject.replace('/', '-');
				fixedSubject = fixedSubject.replace('\\', '-');

				String messageFileName = "SUBJECT_" + fixedSubject + "__FROM_"
				+ sender;
				String messageFilePath = destinationDir + "/"
				+ messageFileName;

				// A failed write of one message is logged and the next message is still processed.
				// Only messages that are processed without an IOException get the DELETED flag.
				try {
					Object messageContent = thisMessage.getContent();
					if (messageContent instanceof Multipart) {
						Multipart multipart = (Multipart) messageContent;
						int numParts = multipart.getCount();

						logger.debug("this message has " + numParts
								+ " parts");

						for (int j = 0; j < numParts; j++) {
							BodyPart part = multipart.getBodyPart(j);

							String disposition = part.getDisposition();

							logger.debug("disposition of part " + j + " is "
									+ disposition);

							// Parts marked attachment or inline are saved under their own name in
							// destinationDir, or under the message name plus ".attachment".
							if (disposition != null
									&& (disposition.equalsIgnoreCase(Part.ATTACHMENT)
											|| disposition.equalsIgnoreCase(Part.INLINE))) {
								//an attachment, so save it to a file
								logger
								.debug("found an attachment message part");

								String attachmentFilepath = null;

								String attachmentFilename = part.getFileName();

								logger
								.debug("filename of part is given as "
										+ attachmentFilename);

								if (attachmentFilename == null)
									//generate a filename based on the subject
									//of the message
									attachmentFilepath = messageFilePath
									+ ".attachment";
								else
									//just copy the name of the file, without any directory part
									attachmentFilepath = destinationDir + "/"
									+ new File(attachmentFilename).getName();

								logger
								.debug("will create file for attachment:  "
										+ attachmentFilepath);

								//create the file (if one already exists at
								// this filepath, then change the path until
								// a nonexistent file name is
								//generated
								File file = new File(attachmentFilepath);
								// If the name is taken, "_0", "_1", ... are added to the original
								// path until a free name is found. This keeps every earlier file.
								final String originalFilePath = attachmentFilepath;
								int k = 0;
								while (file.exists()) {
									logger
									.debug(attachmentFilepath
											+ " already exists!");
									attachmentFilepath = originalFilePath + "_"
									+ k;
									logger.debug("will create "
											+ attachmentFilepath);
									file = new File(attachmentFilepath);
									k++;
								}

								//write the contents of this part of the
								// message to the file
								writeMessagePart(part, file);

							} else if (disposition == null) {

								// A part with no disposition is cast to MimeBodyPart, and only
								// text/plain or text/html is treated as the body.
								MimeBodyPart mbp = (MimeBodyPart) part;
								if (mbp.isMimeType("text/plain")
										|| mbp.isMimeType("text/html")) {
									//the body of the message

									//create a file for the mail message
									logger
									.debug("found a text/plain or text/html message part, will create email file:  "
											+ messageFilePath);

									//create the file (if one already exists
									// at this filepath, then change the path
									// until a
									//nonexistent file name is generated
									File file = new File(messageFilePath);
									// messageFilePath itself is updated, so later parts of the
									// same message derive their names from the changed path.
									final String originalFilePath = messageFilePath;
									int k = 0;
									while (file.exists()) {
										logger
										.debug(messageFilePath
												+ " already exists!");
										messageFilePath = originalFilePath
										+ "_" + k;
										logger.debug("will create "
												+ messageFilePath);
										file = new File(messageFilePath);
										k++;
									}

									//write the contents of this part of the
									// message to the file
									writeMessagePart(part, file);

									//and add it to the vector that will be
									// returned from this method
									files.addElement(file);

								} else {
									//some other part of the message

									try {
										logger
										.warn("Unrecognized part of multipart email message received, subject \""
												+ subject
												+ "\", part type \""
												+ part.getContentType()
												+ "\".  Will attempt to save as a file.");

										//save the part to a file
										String partFilepath = null;

										String partFilename = part.getFileName();

										logger
										.debug("filename of part is given as "
												+ partFilename);

										if (partFilename == null)
											//generate a filename based on the
											// subject of the message
											partFilepath = messageFilePath
											+ ".part";
										else
											//just copy the name of the file, without any directory part
											partFilepath = destinationDir + "/"
											+ new File(partFilename).getName();

										logger
										.debug("will create file for message part:  "
												+ partFilepath);

										//create the file (if one already
										// exists at this filepath, then change
										// the path until a
										//nonexistent file name is generated
										File file = new File(partFilepath);
										final String originalFilePath = partFilepath;
										int k = 0;
										while (file.exists()) {
											logger
											.debug(partFilepath
													+ " already exists!");
											partFilepath = originalFilePath
											+ "_" + k;
											logger.debug("will create "
													+ partFilepath);
											file = new File(partFilepath);
											k++;
										}

										//write the contents of this part of the
										// message to the file
										writeMessagePart(part, file);

									} catch (Exception e) {
										logger
										.error("Unable to save part of message \""
												+ subject
												+ "\", type \""
												+ part.getContentType()
												+ "\", as a file.\n"
												+ e.getMessage());
										throw new IOException(e.getMessage());
									}
								}
							}
						}

					} else if (messageContent instanceof String) {
						//an email message with no attachments

						//create a file for the mail message
						logger
						.debug("message is plain text, will create email file:  "
								+ messageFilePath);

						//create the file (if one already exists at this
						// filepath, then change the path until a
						//nonexistent file name is generated
						File file = new File(messageFilePath);
						final String originalFilePath = messageFilePath;
						int k = 0;
						while (file.exists()) {
							logger.debug(messageFilePath
									+ " already exists!");
							messageFilePath = originalFilePath + "_" + k;
							logger.debug("will create " + messageFilePath);
							file = new File(messageFilePath);
							k++;
						}

						file.createNewFile();

						//write the contents of the message to the file
						PrintWriter out = new PrintWriter(new BufferedWriter(
								new FileWriter(file)));
						String messageText = (String) messageContent;

						logger.debug(messageText);

						//write it out
						out.print(messageText);
						out.close();

						//and add the file to the vector that will be returned
						//from this method
						files.addElement(file);
					}

					//flag the message for deletion
					thisMessage.setFlag(Flags.Flag.DELETED, true);
				} catch (IOException e) {
					logger
					.error("IOException occured when attempting to create email message file:\n"
							+ messageFilePath
							+ ", error:  "
							+ e.getMessage()
							+ ".  Will attempt to continue.");
				}
			}

			return files;

		} catch (NoSuchProviderException e) {
			logger
			.error("NoSuchProviderException occured when attempting to read incoming email.\n"
					+ e.getMessage());
			throw new Exception(e);
		} catch (MessagingException e) {
			logger
			.error("MessagingException occured when attempting to read incoming email.\n"
					+ e.getMessage());
			throw new Exception(e);
		} catch (Exception e) {
			logger
			.error("Unexpected exception occured when attempting to read and save incoming email.\n"
					+ e.getMessage());
			throw e;
		} finally {
			//before we return indicate we're done with this Folder and
			// expunge deleted messages
			if (folder != null && folder.isOpen())
				folder.close(true);
			//closes the store
			if (store != null)
				store.close();
		}
	}

	/**
	 * Sends an email message with the given recipients, subject and body.
	 * 
	 *@param recipient
	 *            array of recpients of this message
	 *@param sender
	 *            sender of this message
	 *@param subject
	 *            subject of this message
	 *@param messageBody
	 *            body of this message
	 *@param ccRecipient
	 *            array of CC recpients of this message
	 * 
	 *@throws Exception
	 */
	public void sendMessage(String[] recipient, String sender, String subject,
			String messageBody, String[] ccRecipient) throws Exception {
		try {
			MimeMessage message = new MimeMessage(session);

			Address fromAddress = new InternetAddress(sender);
			message.setFrom(fromAddress);

			int numTO = recipient.length;
			for (int i = 0; i < numTO; i++) {
				Address toAddress = new InternetAddress(recipient[i]);
				message.addRecipient(javax.mail.Message.RecipientType.TO,
						toAddress);
			}

			if (ccRecipient != null) {
				int numCC = ccRecipient.length;
				for (int i = 0; i < numCC; i++) {
					Address ccAddress = new InternetAddress(ccRecipient[i]);
					message.addRecipient(
							javax.mail.Message.RecipientType.CC, ccAddress);
				}
			}

			message.setSubject(subject);

			// Setting the content and content type
			message.setContent(messageBody, "text/plain; format=flowed");
			message.saveChanges();

			// Explicit connect with stored credentials; sendMessage on a Transport instance does
			// not connect by itself. On failure the transport is not closed.
			Transport transport = session.getTransport(sendProtocol);
			transport.connect(mailServer, username, password);

			transport.sendMessage(message, message.getAllRecipients());
			transport.close();

		} catch (SendFailedException e) {
			logger
			.error("SendFailedException occured when attempting to send outbound email.\n"
					+ e.getMessage());
			throw new Exception(e);
		} catch (MessagingException e) {
			logger
			.error("MessagingException occured when attempting to send outbound email.\n"
					+ e.getMessage());
			throw new Exception(e);
		} catch (Exception e) {
			logger
			.error("Unexpected exception occured when attempting to send outbound email.\n"
					+ e.getMessage());
			throw e;
		}
	}

	/**
	 * Sends an email message with the given recipients, subject and body,
	 * with the specified attachment
	 * 
	 *@param recipient
	 *            array of recpients of this message
	 *@param sender
	 *            sender of this message
	 *@param subject
	 *            subject of this message
	 *@param messageBody
	 *            body of this message
	 *@param attachment
	 *            Java File object that represents the file that will be
	 *            attached to this message
	 *@param ccRecipient
	 *            array of CC recpients of this message
	 * 
	 *@throws Exception
	 */
	public void sendMessageWithAttachment(String[] recipient, String sender,
			String subject, String messageBody, File attachment,
			String[] ccRecipient) throws Exception {
		try {
			MimeMessage message = new MimeMessage(session);

			message.setSubject(subject);

			Address fromAddress = new InternetAddress(sender);
			message.setFrom(fromAddress);

			int numTO = recipient.length;
			for (int i = 0; i < numTO; i++) {
				Address toAddress = new InternetAddress(recipient[i]);
				message.addRecipient(javax.mail.Message.RecipientType.TO,
						toAddress);
			}

			if (ccRecipient != null) {
				int numCC = ccRecipient.length;
				for (int i = 0; i < numCC; i++) {
					Address ccAddress = new InternetAddress(ccRecipient[i]);
					message.addRecipient(
							javax.mail.Message.RecipientType.CC, ccAddress);
				}
			}

			// create and fill the first message part
			MimeBodyPart messageBodyPart = new MimeBodyPart();
			messageBodyPart.setText(messageBody);
			messageBodyPart.setDisposition(null);
			Multipart multipart = new MimeMultipart();
			multipart.addBodyPart(messageBodyPart);

			// create second message part, this one with the attachment
			messageBodyPart = new MimeBodyPart();
			DataSource source = new FileDataSource(attachment.getPath());
			messageBodyPart.setDataHandler(new DataHandler(source));
			// Only the base name of the file is sent, never its local path.
			messageBodyPart.setFileName(attachment.getName());
			messageBodyPart.setDisposition(Part.ATTACHMENT);

			multipart.addBodyPart(messageBodyPart);

			// put everything together
			message.setContent(multipart);
			message.saveChanges();

			Transport transport = session.getTransport(sendProtocol);
			transport.connect(mailServer, username, password);

			transport.sendMessage(message, message.getAllRecipients());
			transport.close();
		} catch (SendFailedException e) {
			logger
			.error("SendFailedException occured when attempting to send outbound email.\n"
					+ e.getMessage());
			throw new Exception(e);
		} catch (MessagingException e) {
			logger
			.error("MessagingException occured when attempting to send outbound email.\n"
					+ e.getMessage());
			throw new Exception(e);
		} catch (Exception e) {
			logger
			.error("Unexpected exception occured when attempting to send outbound email.\n"
					+ e.getMessage());
			throw e;
		}
	}

	/**
	 * Writes the contents of a piece of a message to a file on disk.
	 * 
	 *@param messagePart
	 *            part of mail message to save to disk
	 *@param outFile
	 *            file on disk to which this message part will be written
	 * 
	 *@throws MessagingException
	 *@throws IOException
	 */
	private void writeMessagePart(Part messagePart, File outFile)
			throws MessagingException, IOException {
		//ensure that this file exists
		outFile.createNewFile();

		InputStream in = messagePart.getInputStream();
		FileOutputStream out = new FileOutputStream(outFile);
		byte[] buffer = new byte[8192];
		int count;
		while ((count = in.read(buffer)) > 0)
			out.write(buffer, 0, count);

		in.close();
		out.close();
	}
}
