package obnonix.helpers.email;

import obnonix.helpers.LoggerMngr;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import javax.mail.BodyPart;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.NoSuchProviderException;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.internet.MimeBodyPart;

import org.apache.log4j.Logger;

/**
 * Class to connect to an email server and fetch/read
 *  email messages.  Email messages are returned as either a String (for a message just has just text)
 *  or a Multipart (to account for various attachments).
 */
public class EmailReceiver {
	static Logger logger = LoggerMngr.getLogger(EmailReceiver.class);	
	private String mailServer;
	private String mailServerPort;
	private String username;
	private String password;
	private String receiveProtocol;
	private javax.mail.Session session;


	/**
	 * Constructor
	 * @param mailServer
	 * @param mailServerPort
	 * @param username
	 * @param password
	 * @param receiverProtocol
	 * @throws Exception
	 */
	public EmailReceiver(String mailServer, String mailServerPort, 
			String username, String password, String receiverProtocol)
					throws Exception {

	}

	/**
	 * 
	 * @param mailServer
	 * @throws Exception
	 */
	public EmailReceiver(String mailServer)	throws Exception {

	}

	/**
	 * Method to connect to an email server, fetch ALL messages on the server
	 * from the INBOX, and mark each handled message for deletion from the server.
	 * 
	 * @throws Exception
	 * 
	 */
	public void receiveMessage() throws Exception {
		Store store = null;
		Folder folder = null;
		Message[] messages = null;
		Message thisMessage = null;
		String messageFilePath = "";
		Object messageContent = null;
		// Collects the File objects of saved message bodies, in the order they were written.
		Vector files = new Vector();

		try {
			// connect to the email server
			store = session.getStore(this.receiveProtocol);
			store.connect(this.mailServer, this.username, this.password);
			folder = store.getFolder("INBOX");
			// READ_WRITE is required because handled messages get the DELETED flag set later; a
			// READ_ONLY folder would reject that flag change.
			folder.open(Folder.READ_WRITE);
			messages = folder.getMessages();

			// loop through all the all messages, and save each one as a file
			int numMessages = messages.length;
			logger.debug("received " + numMessages + " messages");

			for(int i = 0; i < numMessages; i++) {
				thisMessage = messages[i];
				// Only the first From address is used to build the file name.
				String sender = (thisMessage.getFrom() != null && thisMessage.getFrom().length > 0) ? thisMessage.getFrom()[0].toString() : "";
				String subject = thisMessage.getSubject();
				if(subject == null) {
					subject = "";
				}
				logger.debug("email " + i + " from: " + sender);
				logger.debug("email " + i + " subj: " + subject);
				String fixedSender = sender.replace('@', '-');
				fixedSender = fixedSender.replace('<', '_');
				fixedSender = fixedSender.replace('>', '_');
				fixedSender = fixedSender.replace(' ', '_');
				fixedSender = fixedSender.replace('/', '-');

				// Spaces and slashes in the subject are replaced, e.g. "Q1 data/v2" becomes
				// "Q1_data-v2", so the subject cannot add a directory level.
				String fixedSubject = subject.replace(' ', '_');
				fixedSubject = fixedSubject.replace('/', '-');

				// name for the file to be written into the email folder
				String messageFileName = "SUBJECT_" + fixedSubject + "__FROM_" + fixedSender;
				messageFilePath = messageFileName;

				// IOExceptions are caught per message, so one failed write is logged and the loop
				// carries on. That message skips the DELETED flag and stays on the server.
				try {
					messageContent = thisMessage.getContent();
	
					if(messageContent instanceof Multipart) {						
						Multipart multipart = (Multipart) messageContent;
						int numParts = multipart.getCount();
						logger.debug("this message has " + numParts + " parts");
						// get one part at a time
						for(int j = 0; j < numParts; j++) {
							BodyPart part = multipart.getBodyPart(j);

							// get the filename, attachment flag of this part
							String disposition = part.getDisposition();
							logger.debug("disposition of part " + j + " is " + disposition);
							
							// if the part is an attachment
							if(disposition != null && (disposition.equalsIgnoreCase(Part.ATTACHMENT) || disposition.equalsIgnoreCase(Part.INLINE))) {
								logger.debug("found an attachment message part");

								String attachmentFilepath = null;
								String attachmentFilename = part.getFileName();
								logger.debug("filename of part is given as " + attachmentFilename);
								
								if(attachmentFilename == null) {
									attachmentFilepath = messageFilePath + ".attachment";
								} else {
									attachmentFilepath = messageFilePath + "_" + new File(attachmentFilename).getName();
								}

								logger.debug("will create file for attachment:  " + attachmentFilepath);
								
								// make sure created file does not already exist
								int k = 0;
								File file = new File(attachmentFilepath);
								String originalFilePath = attachmentFilepath;
								while(file.exists()) {
									logger.debug(attachmentFilepath + " already exists!");
									attachmentFilepath = originalFilePath + "_" + k;
									logger.debug("will create " + attachmentFilepath);
									file = new File(attachmentFilepath);
									k++;
								}
								((MimeBodyPart) part).saveFile(file);

							}
							else if(disposition == null) {
								// just add as one of the email files to process
								MimeBodyPart mbp = (MimeBodyPart) part;
								if (mbp.isMimeType("text/plain") || mbp.isMimeType("text/html")) {
									logger.debug("found a text/plain or text/html message part, will create email file:  " + messageFilePath);

									// make sure created file does not already exist
									int k = 0;
									File file = new File(messageFilePath);
									String originalFilePath = messageFilePath;
									while(file.exists()) {
										logger.debug(messageFilePath + " already exists!");
										messageFilePath = originalFilePath + "_" + k;
										logger.debug("will create " + messageFilePath);
										file = new File(messageFilePath);
										k++;
									}

									// Only text/plain and text/html parts with no disposition are
									// recorded as message body files.
									mbp.saveFile(file);
									files.addElement(file);
								}
								else {
									// don't know what type this file is!
									try {
										logger.warn("Unrecognized part of multipart email message received, subject \"" + subject + "\", part type \"" + part.getContentType() + "\".  Will attempt to save as a file.");	

										String partFilepath = null;
										String partFilename = part.getFileName();
										logger.debug("filename of part is given as " + partFilename);
										if(partFilename == null) {
											partFilepath = messageFilePath + ".part";
										} else {
											partFilepath = messageFilePath + "_" + new File(partFilename).getName();
										}
										logger.debug("will create file for message part:  " + partFilepath);

										// make sure created file does not already exist
										int k = 0;
										File file = new File(partFilepath);
										String originalFilePath = partFilepath;
										while(file.exists()) {
											logger.debug(partFilepath + " already exists!");
											partFilepath = originalFilePath + "_" + k;
											logger.debug("will create " + partFilepath);
											file = new File(partFilepath);
											k++;
										}
										mbp.saveFile(file);

									} catch(Exception e) {
										logger.error("Unable to save part of message \"" + subject + "\", type \"" + part.getContentType() + "\", as a file.\n" + e.getMessage());
										throw new IOException(e.getMessage());
									}
								}

							}

						}

					}
					// handle the single part message case
					else if (messageContent instanceof String) {
						logger.debug("message is plain text, will create email file:  " + messageFilePath);

						// make sure created file does not already exist
						int k = 0;
						File file = new File(messageFilePath);
						String originalFilePath = messageFilePath;
						while(file.exists()) {
							logger.debug(messageFilePath + " already exists!");
							messageFilePath = originalFilePath + "_" + k;
							logger.debug("will create " + messageFilePath);
							file = new File(messageFilePath);
							k++;
						}

						// The loop above guarantees the file is new, so nothing existing is
						// overwritten.
						file.createNewFile();
						PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(file)));
						String messageText = (String) messageContent;
						logger.debug(messageText);
						out.print(messageText);
						out.close();
						files.addElement(file);
					}
					// set this message to be deleted from the server
					thisMessage.setFlag(Flags.Flag.DELETED, true);
				}
				catch(IOException io) {
					logger.error("IOException occured when attempting to create email message file:\n" + messageFilePath + ", error:  " + io.getMessage() + ".  Will attempt to continue.");	             	
				}

			}

		}
		catch(NoSuchProviderException nspe) {
			logger.error("NoSuchProviderException occured when attempting to read incoming email.\n" + nspe.getMessage());
			// Checked JavaMail exceptions are logged and then rethrown wrapped in a plain
			// Exception, which matches the declared throws clause.
			throw new Exception(nspe);
		}
		catch(MessagingException me) {
			logger.error("MessagingException occured when attempting to read incoming email.\n" + me.getMessage());
			throw new Exception(me);
		}
		catch(Exception e) {
			logger.error("Unexpected exception occured when attempting to read and save incoming email.\n" + e.getMessage());
			throw e;
		}
		finally {
			// if the folder is open, close and expunge it
			if(folder != null && folder.isOpen()) {
				// close(true) expunges, permanently removing every message flagged DELETED in this
				// run.
				folder.close(true);
			}
			// close the connection to the store
			if(store != null) {
				store.close();
			}
		}


	}
}
